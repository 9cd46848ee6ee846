// Stand-in for the Apache Etch Java runtime (not served by any registry): validator of long values.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Validator;

public class Validator_long
{
    /** nDims 0: one value; 1: an array of them. */
    public static Validator get( int nDims )
    {
        return Validator.of( nDims == 0 ? Long.class : long[].class );
    }
}
