// Stand-in for the Apache Etch Java runtime (not served by any registry): checks a field's value.
package org.apache.etch.bindings.java.msg;

public interface Validator
{
    boolean validate( Object value );

    static Validator of( Class<?> type )
    {
        return type::isInstance;
    }
}
