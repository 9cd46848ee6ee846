// Stand-in for the Apache Etch Java runtime (not served by any registry): which side receives a type.
package org.apache.etch.bindings.java.msg;

public enum Direction
{
    SERVER,
    CLIENT
}
