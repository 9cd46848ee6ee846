// Stand-in for the Apache Etch Java runtime (not served by any registry): a service's types and the runtime's own fields and _exception type.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Field;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.bindings.java.msg.TypeMap;
import org.apache.etch.bindings.java.msg.Validator;

public class DefaultValueFactory
{
    public static final Field _mf_result = new Field( "result" );

    public static final Field _mf__messageId = new Field( "_messageId" );

    public static final Field _mf__inReplyTo = new Field( "_inReplyTo" );

    private final TypeMap types;

    public DefaultValueFactory( String uri, TypeMap types, Class2TypeMap class2type )
    {
        this.types = types;
    }

    /** Registers the runtime's own _exception type, whose result is the exception a call threw. */
    public static void init( TypeMap types, Class2TypeMap class2type )
    {
        Type _mt__exception = types.get( "_exception" );
        _mt__exception.putValidator( _mf_result, Validator.of( Exception.class ) );
        _mt__exception.putValidator( _mf__messageId, Validator_long.get( 0 ) );
        _mt__exception.putValidator( _mf__inReplyTo, Validator_long.get( 0 ) );
    }

    public Type get_mt__exception()
    {
        return types.get( "_exception" );
    }

    /** The type of that name, null for an unknown one. */
    public Type getType( String name )
    {
        return types.get( name );
    }
}
