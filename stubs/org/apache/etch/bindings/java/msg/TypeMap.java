// Stand-in for the Apache Etch Java runtime (not served by any registry): the types of a service by name.
package org.apache.etch.bindings.java.msg;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class TypeMap
{
    private final Map<String, Type> types = new LinkedHashMap<>();
    private boolean locked;

    /** Makes the type on first use until lock(); after it only finds, null for an unknown name. */
    public Type get( String name )
    {
        return locked ? types.get( name ) : types.computeIfAbsent( name, Type::new );
    }

    public Collection<Type> values()
    {
        return types.values();
    }

    public void lock()
    {
        locked = true;
    }
}
