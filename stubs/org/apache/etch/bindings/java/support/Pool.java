// Stand-in for the Apache Etch Java runtime (not served by any registry): a pool to run calls on; calls run on the connection's thread here.
package org.apache.etch.bindings.java.support;

public interface Pool
{
}
