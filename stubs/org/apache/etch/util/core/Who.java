// Stand-in for the Apache Etch Java runtime (not served by any registry): the sender or recipient of a message.
package org.apache.etch.util.core;

public interface Who
{
}
