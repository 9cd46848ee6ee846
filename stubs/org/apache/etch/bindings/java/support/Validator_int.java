// Stand-in for the Apache Etch Java runtime (not served by any registry): validator of int values.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Validator;

public class Validator_int
{
    /** nDims 0: one value; 1: an array of them. */
    public static Validator get( int nDims )
    {
        return Validator.of( nDims == 0 ? Integer.class : int[].class );
    }
}
