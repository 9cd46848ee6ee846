// Stand-in for the Apache Etch Java runtime (not served by any registry): runs one call of a type on the service object.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.util.core.Who;

public interface StubHelper<T>
{
    void run( DeliveryService svc, T obj, Who sender, Message msg ) throws Exception;
}
