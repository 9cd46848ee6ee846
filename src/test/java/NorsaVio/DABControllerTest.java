/*
 * Starts the server in this process on a port found free and drives it over one raw socket,
 * building messages from ValueFactoryDABController's types and fields. All tests share one server,
 * one receiver and one connection. Tuning and selections therefore carry over between tests, so
 * each test whose result depends on the ensemble tunes first. Replies are read only where a test
 * checks them.
 */
package NorsaVio;

import static NorsaVio.ValueFactoryDABController.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.etch.bindings.java.msg.Field;
import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.bindings.java.support.DeliveryService;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the service as a client does: MainDABControllerListener on a free port of localhost, messages over a socket.
 */
public class DABControllerTest
{
    private static final int LOCALHOST = 2130706433;
    private static Socket socket;
    private static DeliveryService client;
    private static ValueFactoryDABController vf;

    @BeforeClass
    public static void start() throws Exception
    {
        int _port;
        // Port 0 lets the system pick a free port; the socket is closed again so the listener can
        // bind it.
        try ( ServerSocket _free = new ServerSocket( 0 ) )
        {
            _port = _free.getLocalPort();
        }
        // main returns once the listener is started, so the connection below goes to the server
        // started here.
        MainDABControllerListener.main( new String[] { "tcp://localhost:" + _port } );
        socket = new Socket( "localhost", _port );
        // This side has no stub, so messages are written and read only through transportMessage
        // and readMessage.
        client = new DeliveryService( socket );
        // The value factory is built for the same URI as the server's, so both sides use the same
        // types and validators.
        vf = new ValueFactoryDABController( "tcp://localhost:" + _port );
    }

    /**
     * fieldsAndValues alternates Field and value, as in send(ChannelSet, _mf_iFreqKhz, 222064,
     * _mf_iMode, 2), which makes two puts. Message.put checks each value against the type's
     * validator, so a value of the wrong kind fails here before anything is sent.
     */
    private static Message send( Type type, Object... fieldsAndValues ) throws Exception
    {
        Message _msg = new Message( type, vf );
        for ( int _i = 0; _i < fieldsAndValues.length; _i += 2 )
        {
            _msg.put( (Field) fieldsAndValues[ _i ], fieldsAndValues[ _i + 1 ] );
        }
        // transportMessage also puts a fresh _messageId into _msg, which is returned so that reply
        // can match the answer.
        client.transportMessage( null, _msg );
        return _msg;
    }

    /** The result of the reply to request, which must be of the type given. */
    private static Object reply( Message request, Type type ) throws Exception
    {
        // Reads the next message on the connection, so it must be called while the reply to
        // request is the next one pending.
        Message _reply = client.readMessage( vf );
        assertEquals( type, _reply.type() );
        assertEquals( request.get( _mf__messageId ), _reply.get( _mf__inReplyTo ) );
        return _reply.get( _mf_result );
    }

    private static String status() throws Exception
    {
        return (String) reply( send( _mt_NorsaVio_DABController_StatusGet ), _mt_NorsaVio_DABController__result_StatusGet );
    }

    private static void tune( int iFreqKhz ) throws Exception
    {
        // Always mode 1; channelSetTunes sends its own message to test another mode.
        send( _mt_NorsaVio_DABController_ChannelSet, _mf_iFreqKhz, iFreqKhz, _mf_iMode, 1 );
    }

    @Test
    public void statusGetReportsAllSettings() throws Exception
    {
        tune( 225648 );
        send( _mt_NorsaVio_DABController_ProgrammeSet, _mf_strLabel, "BBC Radio 4" );
        send( _mt_NorsaVio_DABController_ProgrammeConfig, _mf_iStreamToIPv4, LOCALHOST, _mf_iStreamToPort, 5000, _mf_iStreamMode, 2 );
        send( _mt_NorsaVio_DABController_DataServiceSet, _mf_strLabel, "EPG" );
        send( _mt_NorsaVio_DABController_DataServiceConfig, _mf_iStreamToIPv4, LOCALHOST, _mf_iStreamToPort, 5001 );
        assertEquals( "tuned to 225648 kHz in mode 1; programme BBC Radio 4 streams to 127.0.0.1:5000 in mode 2; data service EPG streams to 127.0.0.1:5001", status() );
    }

    @Test
    public void channelSetTunes() throws Exception
    {
        send( _mt_NorsaVio_DABController_ChannelSet, _mf_iFreqKhz, 222064, _mf_iMode, 2 );
        assertTrue( status().startsWith( "tuned to 222064 kHz in mode 2;" ) );
    }

    @Test
    public void programmeGetListGivesTheTunedEnsemble() throws Exception
    {
        tune( 222064 );
        Message _request = send( _mt_NorsaVio_DABController_ProgrammeGetList );
        // Expects the ensembles file to list these three programmes, in this order, under 222064.
        assertArrayEquals( new String[] { "Classic FM", "talkSPORT", "Absolute Radio" }, (String[]) reply( _request, _mt_NorsaVio_DABController__result_ProgrammeGetList ) );
    }

    @Test
    public void programmeSetSelects() throws Exception
    {
        tune( 225648 );
        send( _mt_NorsaVio_DABController_ProgrammeSet, _mf_strLabel, "BBC Radio 2" );
        assertTrue( status().contains( "programme BBC Radio 2 streams" ) );
    }

    @Test
    public void programmeConfigStreams() throws Exception
    {
        // No programme is chosen here, so the check skips the label, which depends on earlier
        // tests.
        send( _mt_NorsaVio_DABController_ProgrammeConfig, _mf_iStreamToIPv4, LOCALHOST, _mf_iStreamToPort, 6000, _mf_iStreamMode, 3 );
        assertTrue( status().contains( " streams to 127.0.0.1:6000 in mode 3;" ) );
    }

    @Test
    public void dataServiceGetListGivesTheTunedEnsemble() throws Exception
    {
        tune( 225648 );
        Message _request = send( _mt_NorsaVio_DABController_DataServiceGetList );
        assertArrayEquals( new String[] { "EPG", "Slideshow" }, (String[]) reply( _request, _mt_NorsaVio_DABController__result_DataServiceGetList ) );
    }

    @Test
    public void dataServiceSetSelects() throws Exception
    {
        tune( 225648 );
        send( _mt_NorsaVio_DABController_DataServiceSet, _mf_strLabel, "Slideshow" );
        assertTrue( status().contains( "data service Slideshow streams" ) );
    }

    @Test
    public void dataServiceConfigStreams() throws Exception
    {
        send( _mt_NorsaVio_DABController_DataServiceConfig, _mf_iStreamToIPv4, LOCALHOST, _mf_iStreamToPort, 6001 );
        // endsWith works because StatusGet puts the data service's destination last.
        assertTrue( status().endsWith( " streams to 127.0.0.1:6001" ) );
    }

    @Test
    public void labelNotOnAirComesBackAsException() throws Exception
    {
        tune( 225648 );
        // Classic FM is listed on 222064 but not on 225648, so onAir throws and the server answers
        // with _exception instead of a result.
        Message _request = send( _mt_NorsaVio_DABController_ProgrammeSet, _mf_strLabel, "Classic FM" );
        Object _result = reply( _request, vf.get_mt__exception() );
        assertTrue( _result.toString().contains( "Classic FM is not on air" ) );
    }

    @Test
    public void messagesThatFailTheirChecksAreRefused() throws Exception
    {
        // Writes two frames by hand. The first is a ChannelSet whose iFreqKhz has kind 's', which
        // the int validator refuses. The second names a type the value factory does not know. Each
        // fails in the server's readMessage and is answered with _exception.
        DataOutputStream _out = new DataOutputStream( socket.getOutputStream() );
        _out.writeUTF( "NorsaVio.DABController.ChannelSet" );
        _out.writeInt( 2 );
        _out.writeUTF( "_messageId" );
        _out.writeByte( 'l' );
        // The server keeps the last _messageId it read, so the first _exception carries _inReplyTo
        // 1000.
        _out.writeLong( 1000 );
        _out.writeUTF( "iFreqKhz" );
        _out.writeByte( 's' );
        _out.writeUTF( "225648" );
        _out.writeUTF( "NorsaVio.DABController.Reboot" );
        // With zero fields there is no _messageId, so this frame's _exception has no _inReplyTo
        // and only its result is checked.
        _out.writeInt( 0 );
        _out.flush();
        Message _reply = client.readMessage( vf );
        assertEquals( vf.get_mt__exception(), _reply.type() );
        assertEquals( 1000L, _reply.get( _mf__inReplyTo ) );
        assertTrue( _reply.get( _mf_result ).toString().contains( "refuses 225648 in iFreqKhz" ) );
        assertTrue( client.readMessage( vf ).get( _mf_result ).toString().contains( "unknown type NorsaVio.DABController.Reboot" ) );
    }
}
