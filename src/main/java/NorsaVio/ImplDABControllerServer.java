/*
 * Passes each call on to the DABReceiver and keeps the last tuning and selections in fields that
 * StatusGet reports. Until they are set, these fields read 0, "none" and "nowhere". Every method
 * is synchronized on the instance, so calls from different threads run one at a time against the
 * shared receiver and state. A Set call stores a label only if the receiver lists it for the
 * current tuning. A Config call formats an address and asks the receiver to stream the selection
 * that is stored at that moment.
 */
package NorsaVio;

import java.util.Arrays;

/**
 * The DABController service over the one DAB receiver, shared by all connections.
 */
public class ImplDABControllerServer implements DABControllerServer
{
    private final DABReceiver receiver;
    private int iFreqKhz;
    private int iMode;
    private String strProgramme = "none";
    private String strProgrammeTo = "nowhere";
    private String strDataService = "none";
    private String strDataServiceTo = "nowhere";

    public ImplDABControllerServer( DABReceiver receiver )
    {
        this.receiver = receiver;
    }

    public synchronized String StatusGet()
    {
        return "tuned to " + iFreqKhz + " kHz in mode " + iMode
            + "; programme " + strProgramme + " streams to " + strProgrammeTo
            + "; data service " + strDataService + " streams to " + strDataServiceTo;
    }

    public synchronized void ChannelSet( int iFreqKhz, int iMode )
    {
        // The receiver is tuned before the fields change, so if tune throws, StatusGet keeps
        // reporting the old tuning.
        receiver.tune( iFreqKhz, iMode );
        this.iFreqKhz = iFreqKhz;
        this.iMode = iMode;
    }

    public synchronized String[] ProgrammeGetList()
    {
        return receiver.programmes();
    }

    public synchronized void ProgrammeSet( String strLabel )
    {
        // onAir throws for a label not listed on the current channel, so strProgramme keeps its
        // previous value; tuned to 225648, "Classic FM" is refused.
        strProgramme = onAir( receiver.programmes(), strLabel );
    }

    public synchronized void ProgrammeConfig( int iStreamToIPv4, int iStreamToPort, int iStreamMode )
    {
        strProgrammeTo = address( iStreamToIPv4, iStreamToPort ) + " in mode " + iStreamMode;
        // Streams whatever ProgrammeSet stored last, or "none" if it was never called; a later
        // ProgrammeSet only changes the label and does not stream again.
        receiver.stream( strProgramme, strProgrammeTo );
    }

    public synchronized String[] DataServiceGetList()
    {
        return receiver.dataServices();
    }

    public synchronized void DataServiceSet( String strLabel )
    {
        strDataService = onAir( receiver.dataServices(), strLabel );
    }

    public synchronized void DataServiceConfig( int iStreamToIPv4, int iStreamToPort )
    {
        strDataServiceTo = address( iStreamToIPv4, iStreamToPort );
        receiver.stream( strDataService, strDataServiceTo );
    }

    private static String onAir( String[] labels, String strLabel )
    {
        // contains compares with equals, so the match is exact and case-sensitive, and an empty
        // list refuses every label.
        if ( !Arrays.asList( labels ).contains( strLabel ) )
        {
            throw new IllegalArgumentException( strLabel + " is not on air" );
        }
        return strLabel;
    }

    /** The IPv4 address given as an int (127.0.0.1 is 2130706433), dotted, and the port. */
    private static String address( int iIPv4, int iPort )
    {
        return ( iIPv4 >>> 24 ) + "." + ( iIPv4 >>> 16 & 255 ) + "." + ( iIPv4 >>> 8 & 255 ) + "." + ( iIPv4 & 255 ) + ":" + iPort;
    }
}
