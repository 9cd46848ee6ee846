// Stand-in for the DAB receiver, a device: what is on air comes from a properties file (keys <kHz>.programmes
// and <kHz>.data, comma-separated labels), and what it would stream where is printed on stdout.
package NorsaVio;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class DABReceiver
{
    private final Properties onAir = new Properties();
    private int iFreqKhz;

    public DABReceiver( String strPath ) throws IOException
    {
        try ( Reader _in = new FileReader( strPath ) )
        {
            onAir.load( _in );
        }
    }

    public void tune( int iFreqKhz, int iMode )
    {
        this.iFreqKhz = iFreqKhz;
    }

    public String[] programmes()
    {
        return labels( "programmes" );
    }

    public String[] dataServices()
    {
        return labels( "data" );
    }

    public void stream( String strLabel, String strTo )
    {
        System.out.println( "DAB receiver streams " + strLabel + " to " + strTo );
    }

    private String[] labels( String strKind )
    {
        String _labels = onAir.getProperty( iFreqKhz + "." + strKind, "" ).trim();
        return _labels.isEmpty() ? new String[ 0 ] : _labels.split( "\\s*,\\s*" );
    }
}
