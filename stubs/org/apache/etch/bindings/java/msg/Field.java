// Stand-in for the Apache Etch Java runtime (not served by any registry): a named key of a message.
package org.apache.etch.bindings.java.msg;

public record Field( String name )
{
}
