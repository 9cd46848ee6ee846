// Stand-in for the Apache Etch Java runtime (not served by any registry): maps classes to types; the service maps none.
package org.apache.etch.bindings.java.support;

public class Class2TypeMap
{
    public void lock()
    {
        // nothing is mapped, so nothing to lock
    }
}
