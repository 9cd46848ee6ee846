// Stand-in for the Apache Etch Java runtime (not served by any registry): listens on a tcp://host:port URI
// and serves each connection on a thread of its own.
package org.apache.etch.bindings.java.support;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.function.Function;

public class TcpListener
{
    private final ServerSocket server;
    private final Function<DeliveryService, DefaultValueFactory> newServer;

    /** newServer makes the connection's stub on the delivery service and gives back its value factory. */
    public TcpListener( String uri, Function<DeliveryService, DefaultValueFactory> newServer ) throws IOException
    {
        URI _uri = URI.create( uri );
        server = new ServerSocket( _uri.getPort(), 50, InetAddress.getByName( _uri.getHost() ) );
        this.newServer = newServer;
    }

    public void start()
    {
        new Thread( () ->
        {
            while ( true )
            {
                try
                {
                    Socket _socket = server.accept();
                    DeliveryService _svc = new DeliveryService( _socket );
                    DefaultValueFactory _vf = newServer.apply( _svc );
                    new Thread( () -> _svc.run( _vf ) ).start();
                }
                catch ( IOException e )
                {
                    StubBase.sessionNotify( server, e );
                }
            }
        } ).start();
    }
}
