// Stand-in for the Apache Etch Java runtime (not served by any registry): runs each message that its delivery service hands it on the service object.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.util.core.Who;

public class StubBase<T>
{
    private final DeliveryService svc;
    private final T obj;

    /** queued and free are not used: each call runs on its connection's thread. */
    public StubBase( DeliveryService svc, T obj, Pool queued, Pool free )
    {
        this.svc = svc;
        this.obj = obj;
        svc.setStub( this );
    }

    @SuppressWarnings( "unchecked" )
    public void sessionMessage( Who sender, Message msg ) throws Exception
    {
        StubHelper<T> _helper = (StubHelper<T>) msg.type().getStubHelper();
        if ( _helper == null )
        {
            throw new IllegalArgumentException( "no call " + msg.type().getName() );
        }
        _helper.run( svc, obj, sender, msg );
    }

    public static void sessionNotify( Object obj, Object event )
    {
        System.err.println( obj + ": " + event );
    }
}
