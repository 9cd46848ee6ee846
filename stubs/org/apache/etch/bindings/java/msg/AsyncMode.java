// Stand-in for the Apache Etch Java runtime (not served by any registry): how a call is run.
package org.apache.etch.bindings.java.msg;

public enum AsyncMode
{
    NONE
}
