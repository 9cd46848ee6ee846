// Stand-in for the Apache Etch Java runtime (not served by any registry): one TCP connection that reads and
// writes framed messages; the server hands each message it reads to its stub, a client reads replies itself.
// A message is the type's name, the number of fields, then each field's name, a kind byte and the value:
// 'i' int, 'l' long, 's' string, 'a' string array (count, then each), 'e' exception (its text).
package org.apache.etch.bindings.java.support;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.etch.bindings.java.msg.Field;
import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.util.core.Who;

public class DeliveryService
{
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private StubBase<?> stub;
    private long nextMessageId = 1;
    private Object lastMessageId;

    public DeliveryService( Socket socket ) throws IOException
    {
        this.socket = socket;
        in = new DataInputStream( new BufferedInputStream( socket.getInputStream() ) );
        out = new DataOutputStream( new BufferedOutputStream( socket.getOutputStream() ) );
    }

    void setStub( StubBase<?> stub )
    {
        this.stub = stub;
    }

    /** Gives the message a fresh _messageId and writes it. */
    public synchronized void transportMessage( Who recipient, Message msg ) throws IOException
    {
        msg.put( DefaultValueFactory._mf__messageId, nextMessageId++ );
        out.writeUTF( msg.type().getName() );
        out.writeInt( msg.size() );
        for ( Map.Entry<Field, Object> _entry : msg.entrySet() )
        {
            out.writeUTF( _entry.getKey().name() );
            writeValue( _entry.getValue() );
        }
        out.flush();
    }

    /** Reads the next message; an unknown type, or a value that the type's validator refuses, throws IllegalArgumentException. */
    public Message readMessage( DefaultValueFactory vf ) throws IOException
    {
        String _name = in.readUTF();
        Map<Field, Object> _values = new LinkedHashMap<>();
        for ( int _n = in.readInt(); _n > 0; _n-- )
        {
            _values.put( new Field( in.readUTF() ), readValue() );
        }
        lastMessageId = _values.get( DefaultValueFactory._mf__messageId );
        Type _type = vf.getType( _name );
        if ( _type == null )
        {
            throw new IllegalArgumentException( "unknown type " + _name );
        }
        Message _msg = new Message( _type, vf );
        _values.forEach( _msg::put );
        return _msg;
    }

    /** Hands each message to the stub until the connection ends; one that is refused is answered with _exception. */
    void run( DefaultValueFactory vf )
    {
        try ( socket )
        {
            while ( true )
            {
                try
                {
                    stub.sessionMessage( null, readMessage( vf ) );
                }
                catch ( RuntimeException e )
                {
                    Message _rmsg = new Message( vf.get_mt__exception(), vf );
                    _rmsg.put( DefaultValueFactory._mf_result, e );
                    if ( lastMessageId instanceof Long )
                    {
                        _rmsg.put( DefaultValueFactory._mf__inReplyTo, lastMessageId );
                    }
                    transportMessage( null, _rmsg );
                }
            }
        }
        catch ( Exception e )
        {
            StubBase.sessionNotify( socket, e );
        }
    }

    private void writeValue( Object value ) throws IOException
    {
        if ( value instanceof Integer )
        {
            out.writeByte( 'i' );
            out.writeInt( (Integer) value );
        }
        else if ( value instanceof Long )
        {
            out.writeByte( 'l' );
            out.writeLong( (Long) value );
        }
        else if ( value instanceof String )
        {
            out.writeByte( 's' );
            out.writeUTF( (String) value );
        }
        else if ( value instanceof String[] )
        {
            out.writeByte( 'a' );
            out.writeInt( ( (String[]) value ).length );
            for ( String _s : (String[]) value )
            {
                out.writeUTF( _s );
            }
        }
        else
        {
            out.writeByte( 'e' );
            out.writeUTF( value.toString() );
        }
    }

    private Object readValue() throws IOException
    {
        switch ( in.readByte() )
        {
            case 'i':
                return in.readInt();
            case 'l':
                return in.readLong();
            case 's':
                return in.readUTF();
            case 'a':
                String[] _a = new String[ in.readInt() ];
                for ( int _i = 0; _i < _a.length; _i++ )
                {
                    _a[ _i ] = in.readUTF();
                }
                return _a;
            case 'e':
                return new RuntimeException( in.readUTF() );
            default:
                throw new IOException( "unknown value kind" );
        }
    }
}
