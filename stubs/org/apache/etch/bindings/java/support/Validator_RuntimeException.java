// Stand-in for the Apache Etch Java runtime (not served by any registry): validator of a RuntimeException thrown by a call.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Validator;

public class Validator_RuntimeException
{
    public static Validator get()
    {
        return Validator.of( RuntimeException.class );
    }
}
