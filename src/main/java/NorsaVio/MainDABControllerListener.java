/*
 * Builds one receiver from the file named by the dab.ensembles property and one service object
 * shared by every connection. It then starts a listener that attaches a new server stub to that
 * object for each connection and returns a value factory for the URI.
 */
package NorsaVio;

import org.apache.etch.bindings.java.support.TcpListener;

/**
 * Starts the DABController service: listens on the URI in args[0], default tcp://localhost:4001.
 */
public class MainDABControllerListener
{
    public static void main( String[] args ) throws Exception
    {
        String _uri = args.length > 0 ? args[0] : "tcp://localhost:4001";
        DABReceiver _receiver = new DABReceiver( System.getProperty( "dab.ensembles", "stubs/ensembles.properties" ) );
        DABControllerServer _impl = new ImplDABControllerServer( _receiver );
        new TcpListener( _uri, _svc ->
        {
            new StubDABControllerServer( _svc, _impl, null, null );
            return new ValueFactoryDABController( _uri );
        } ).start();
        System.out.println( "DABController listening on " + _uri );
    }
}
