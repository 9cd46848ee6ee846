// Stand-in for the Apache Etch Java runtime (not served by any registry): a named message type.
package org.apache.etch.bindings.java.msg;

import java.util.HashMap;
import java.util.Map;

import org.apache.etch.bindings.java.support.StubHelper;

public class Type
{
    private final String name;
    private final Map<Field, Validator> validators = new HashMap<>();
    private boolean locked;
    private StubHelper<?> stubHelper;
    private Direction direction;
    private AsyncMode asyncMode;
    private Type result;
    private int timeout;
    private Field responseField;

    public Type( String name )
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** A second validator on the same field is combined with the first: either is accepted. */
    public void putValidator( Field field, Validator validator )
    {
        if ( locked )
        {
            throw new IllegalStateException( name + " is locked" );
        }
        Validator _old = validators.get( field );
        validators.put( field, _old == null ? validator : value -> _old.validate( value ) || validator.validate( value ) );
    }

    public Validator getValidator( Field field )
    {
        return validators.get( field );
    }

    public void lock()
    {
        locked = true;
    }

    public void setStubHelper( StubHelper<?> stubHelper )
    {
        this.stubHelper = stubHelper;
    }

    public StubHelper<?> getStubHelper()
    {
        return stubHelper;
    }

    public void setResult( Type result )
    {
        this.result = result;
    }

    public Type getResult()
    {
        return result;
    }

    public void setDirection( Direction direction )
    {
        this.direction = direction;
    }

    public void setAsyncMode( AsyncMode asyncMode )
    {
        this.asyncMode = asyncMode;
    }

    public void setTimeout( int timeout )
    {
        this.timeout = timeout;
    }

    public void setResponseField( Field responseField )
    {
        this.responseField = responseField;
    }
}
