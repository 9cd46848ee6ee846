/*
 * Declares the eight calls the server answers: status, tuning, and listing, choosing and streaming
 * programmes and data services.
 */
package NorsaVio;

/**
 * The calls of NorsaVio.DABController that the server runs.
 */
public interface DABControllerServer
{
    public String StatusGet();

    public void ChannelSet( int iFreqKhz, int iMode );

    public String[] ProgrammeGetList();

    public void ProgrammeSet( String strLabel );

    public void ProgrammeConfig( int iStreamToIPv4, int iStreamToPort, int iStreamMode );

    public String[] DataServiceGetList();

    public void DataServiceSet( String strLabel );

    public void DataServiceConfig( int iStreamToIPv4, int iStreamToPort );
}
