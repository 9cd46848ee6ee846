// Stand-in for the Apache Etch Java runtime (not served by any registry): a message of a type and its field values.
package org.apache.etch.bindings.java.msg;

import java.util.HashMap;

import org.apache.etch.bindings.java.support.DefaultValueFactory;

@SuppressWarnings( "serial" )
public class Message extends HashMap<Field, Object>
{
    private final Type type;
    private final DefaultValueFactory vf;

    public Message( Type type, DefaultValueFactory vf )
    {
        this.type = type;
        this.vf = vf;
    }

    public Type type()
    {
        return type;
    }

    public DefaultValueFactory vf()
    {
        return vf;
    }

    /** Refuses a value that the type's validator for the field refuses, or a field with no validator. */
    @Override
    public Object put( Field field, Object value )
    {
        Validator _validator = type.getValidator( field );
        if ( _validator == null || !_validator.validate( value ) )
        {
            throw new IllegalArgumentException( type.getName() + " refuses " + value + " in " + field.name() );
        }
        return super.put( field, value );
    }

    public Message reply()
    {
        return reply( type.getResult() );
    }

    public Message reply( Type rtype )
    {
        Message _rmsg = new Message( rtype, vf );
        Object _messageId = get( DefaultValueFactory._mf__messageId );
        if ( _messageId != null )
        {
            _rmsg.put( DefaultValueFactory._mf__inReplyTo, _messageId );
        }
        return _rmsg;
    }
}
