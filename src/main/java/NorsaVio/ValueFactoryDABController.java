/*
 * Holds the message types and fields of the DABController interface and configures them once, at
 * class load, for the stubs that read them. Two static maps, types and class2type, are shared by
 * every instance and passed to DefaultValueFactory by the constructor. The static blocks fill
 * these maps, set up each request and result type, create the parameter fields and attach
 * validators. They then lock the maps and every type. The steps must run in that order, since each
 * one works on objects that an earlier step assigned.
 */
package NorsaVio;

import org.apache.etch.bindings.java.msg.AsyncMode;
import org.apache.etch.bindings.java.msg.Direction;
import org.apache.etch.bindings.java.msg.Field;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.bindings.java.msg.TypeMap;
import org.apache.etch.bindings.java.support.Class2TypeMap;
import org.apache.etch.bindings.java.support.DefaultValueFactory;
import org.apache.etch.bindings.java.support.Validator_RuntimeException;
import org.apache.etch.bindings.java.support.Validator_int;
import org.apache.etch.bindings.java.support.Validator_long;
import org.apache.etch.bindings.java.support.Validator_string;

/**
 * Every Type and Field here is a public static field so the stub can name it directly; each stays
 * null until the second static block below has run.
 */
@SuppressWarnings( "unused" )
public final class ValueFactoryDABController extends DefaultValueFactory
{

    /**
     * Every instance is built on the same two static maps; only the uri differs from one instance
     * to the next.
     */
    public ValueFactoryDABController( String uri )
    {
        super( uri, types, class2type );
    }

    /**
     * These must stay ahead of the static blocks: Java runs static initializers in textual order,
     * so moving them below would leave both maps null when init and initTypes use them.
     */
    private final static TypeMap types = new TypeMap();
    private final static Class2TypeMap class2type = new Class2TypeMap();
    /**
     * Type for method NorsaVio.DABController.StatusGet 
     */
    public static Type _mt_NorsaVio_DABController_StatusGet;
    
    /**
     * Result Type for method NorsaVio.DABController.StatusGet
     */
    public static Type _mt_NorsaVio_DABController__result_StatusGet;
    
    /**
     * Type for method NorsaVio.DABController.ChannelSet 
     */
    public static Type _mt_NorsaVio_DABController_ChannelSet;
    
    /**
     * Type for method NorsaVio.DABController.ProgrammeGetList 
     */
    public static Type _mt_NorsaVio_DABController_ProgrammeGetList;
    
    /**
     * Result Type for method NorsaVio.DABController.ProgrammeGetList
     */
    public static Type _mt_NorsaVio_DABController__result_ProgrammeGetList;
    
    /**
     * Type for method NorsaVio.DABController.ProgrammeSet 
     */
    public static Type _mt_NorsaVio_DABController_ProgrammeSet;
    
    /**
     * Type for method NorsaVio.DABController.ProgrammeConfig 
     */
    public static Type _mt_NorsaVio_DABController_ProgrammeConfig;
    
    /**
     * Type for method NorsaVio.DABController.DataServiceGetList 
     */
    public static Type _mt_NorsaVio_DABController_DataServiceGetList;
    
    /**
     * Result Type for method NorsaVio.DABController.DataServiceGetList
     */
    public static Type _mt_NorsaVio_DABController__result_DataServiceGetList;
    
    /**
     * Type for method NorsaVio.DABController.DataServiceSet 
     */
    public static Type _mt_NorsaVio_DABController_DataServiceSet;
    
    /**
     * Type for method NorsaVio.DABController.DataServiceConfig 
     */
    public static Type _mt_NorsaVio_DABController_DataServiceConfig;
    
    /**
     * Type field for field iFreqKhz 
     */
    public static Field _mf_iFreqKhz;
    
    /**
     * Parameter fields are created in initFields and used both by the validators in initParams and
     * by the stub's get calls.
     */
    public static Field _mf_iMode;
    
    public static Field _mf_strLabel;
    
    public static Field _mf_iStreamToIPv4;
    
    public static Field _mf_iStreamToPort;
    
    public static Field _mf_iStreamMode;
    
    /**
     * Runs before the next block because static blocks run in textual order, so whatever the
     * inherited init places into types and class2type is present before this interface's own types
     * are fetched.
     */
    static
    {
        init( types, class2type );
    }
    
    static
    {
        // initResults, initFields and initParams all call methods on the Type fields, so running
        // any of them before initTypes would throw NullPointerException during class
        // initialization; initParams also relies on the fields that initFields creates.
        initTypes();
        initResults();
        initFields();
        initParams();
        // Locking comes only after every type has its result link, response field and validators;
        // the loop covers each type in the map, including any placed there by init.
        types.lock();
        for ( Type t : types.values() )
        {
            t.lock();
        }
        class2type.lock();
    }
    
    private static void initTypes()
    {
        // Each name is looked up in the shared map and the Type it yields is kept in a static
        // field; result types carry a _result_ prefix on the method part of the name.
        _mt_NorsaVio_DABController_StatusGet = types.get( "NorsaVio.DABController.StatusGet" );
        _mt_NorsaVio_DABController__result_StatusGet = types.get( "NorsaVio.DABController._result_StatusGet" );
        _mt_NorsaVio_DABController_ChannelSet = types.get( "NorsaVio.DABController.ChannelSet" );
        _mt_NorsaVio_DABController_ProgrammeGetList = types.get( "NorsaVio.DABController.ProgrammeGetList" );
        _mt_NorsaVio_DABController__result_ProgrammeGetList = types.get( "NorsaVio.DABController._result_ProgrammeGetList" );
        _mt_NorsaVio_DABController_ProgrammeSet = types.get( "NorsaVio.DABController.ProgrammeSet" );
        _mt_NorsaVio_DABController_ProgrammeConfig = types.get( "NorsaVio.DABController.ProgrammeConfig" );
        _mt_NorsaVio_DABController_DataServiceGetList = types.get( "NorsaVio.DABController.DataServiceGetList" );
        _mt_NorsaVio_DABController__result_DataServiceGetList = types.get( "NorsaVio.DABController._result_DataServiceGetList" );
        _mt_NorsaVio_DABController_DataServiceSet = types.get( "NorsaVio.DABController.DataServiceSet" );
        _mt_NorsaVio_DABController_DataServiceConfig = types.get( "NorsaVio.DABController.DataServiceConfig" );
    }
    
    private static void initResults()
    {
        // Request types are marked for the server side and result types for the client side. Only
        // the three calls that return something get setResult, so the other five have no result
        // type, which is why the stub replies to them only with an exception message.
        _mt_NorsaVio_DABController_StatusGet.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_StatusGet.setAsyncMode( AsyncMode.NONE );
        _mt_NorsaVio_DABController_StatusGet.setResult( _mt_NorsaVio_DABController__result_StatusGet );
        _mt_NorsaVio_DABController__result_StatusGet.setTimeout( 0 );
        _mt_NorsaVio_DABController__result_StatusGet.setDirection( Direction.CLIENT );
        
        _mt_NorsaVio_DABController_ChannelSet.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_ChannelSet.setAsyncMode( AsyncMode.NONE );
        
        _mt_NorsaVio_DABController_ProgrammeGetList.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_ProgrammeGetList.setAsyncMode( AsyncMode.NONE );
        _mt_NorsaVio_DABController_ProgrammeGetList.setResult( _mt_NorsaVio_DABController__result_ProgrammeGetList );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.setTimeout( 0 );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.setDirection( Direction.CLIENT );
        
        _mt_NorsaVio_DABController_ProgrammeSet.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_ProgrammeSet.setAsyncMode( AsyncMode.NONE );
        
        _mt_NorsaVio_DABController_ProgrammeConfig.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_ProgrammeConfig.setAsyncMode( AsyncMode.NONE );
        
        _mt_NorsaVio_DABController_DataServiceGetList.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_DataServiceGetList.setAsyncMode( AsyncMode.NONE );
        _mt_NorsaVio_DABController_DataServiceGetList.setResult( _mt_NorsaVio_DABController__result_DataServiceGetList );
        _mt_NorsaVio_DABController__result_DataServiceGetList.setTimeout( 0 );
        _mt_NorsaVio_DABController__result_DataServiceGetList.setDirection( Direction.CLIENT );
        
        _mt_NorsaVio_DABController_DataServiceSet.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_DataServiceSet.setAsyncMode( AsyncMode.NONE );
        
        _mt_NorsaVio_DABController_DataServiceConfig.setDirection( Direction.SERVER );
        _mt_NorsaVio_DABController_DataServiceConfig.setAsyncMode( AsyncMode.NONE );
        
    }
    
    private static void initFields()
    {
        // Each parameter field is built from its key string alone. _mf_result, _mf__messageId and
        // _mf__inReplyTo are not declared in this class and come from the inherited factory.
        _mf_iFreqKhz = new Field( "iFreqKhz" );
        _mf_iMode = new Field( "iMode" );
        _mf_strLabel = new Field( "strLabel" );
        _mf_iStreamToIPv4 = new Field( "iStreamToIPv4" );
        _mf_iStreamToPort = new Field( "iStreamToPort" );
        _mf_iStreamMode = new Field( "iStreamMode" );
        // The three result types name _mf_result as their response field, the same field the stub
        // writes the return value or the caught exception into.
        _mt_NorsaVio_DABController__result_StatusGet.setResponseField( _mf_result );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.setResponseField( _mf_result );
        _mt_NorsaVio_DABController__result_DataServiceGetList.setResponseField( _mf_result );
    }
    
    private static void initParams()
    {
        // Every request type gets a long validator for _mf__messageId; every result type gets one
        // for both _mf__messageId and _mf__inReplyTo.
        _mt_NorsaVio_DABController_StatusGet.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        // _mf_result gets two validators on each result type, a string one and a RuntimeException
        // one, matching the stub, which stores either the return value or the exception under that
        // field. The two list results pass 0x1 to Validator_string.get where StatusGet passes 0x0.
        _mt_NorsaVio_DABController__result_StatusGet.putValidator( _mf_result, Validator_string.get( 0x0 ) );
        _mt_NorsaVio_DABController__result_StatusGet.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController__result_StatusGet.putValidator( _mf_result,  Validator_RuntimeException.get() );
        _mt_NorsaVio_DABController__result_StatusGet.putValidator( _mf__inReplyTo,  Validator_long.get( 0x0) );
        // Parameter validators line up with the stub's casts: fields checked by Validator_int are
        // read there as Integer and those checked by Validator_string as String, so a change on
        // one side needs the same change on the other.
        _mt_NorsaVio_DABController_ChannelSet.putValidator( _mf_iFreqKhz, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_ChannelSet.putValidator( _mf_iMode, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_ChannelSet.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController_ProgrammeGetList.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.putValidator( _mf_result, Validator_string.get( 0x1 ) );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.putValidator( _mf_result,  Validator_RuntimeException.get() );
        _mt_NorsaVio_DABController__result_ProgrammeGetList.putValidator( _mf__inReplyTo,  Validator_long.get( 0x0) );
        // ProgrammeSet and DataServiceSet share the single strLabel field, each with its own
        // validator entry on its own type.
        _mt_NorsaVio_DABController_ProgrammeSet.putValidator( _mf_strLabel, Validator_string.get( 0x0 ) );
        _mt_NorsaVio_DABController_ProgrammeSet.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        // ProgrammeConfig and DataServiceConfig share the iStreamToIPv4 and iStreamToPort fields;
        // only ProgrammeConfig adds iStreamMode.
        _mt_NorsaVio_DABController_ProgrammeConfig.putValidator( _mf_iStreamToIPv4, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_ProgrammeConfig.putValidator( _mf_iStreamToPort, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_ProgrammeConfig.putValidator( _mf_iStreamMode, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_ProgrammeConfig.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController_DataServiceGetList.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController__result_DataServiceGetList.putValidator( _mf_result, Validator_string.get( 0x1 ) );
        _mt_NorsaVio_DABController__result_DataServiceGetList.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController__result_DataServiceGetList.putValidator( _mf_result,  Validator_RuntimeException.get() );
        _mt_NorsaVio_DABController__result_DataServiceGetList.putValidator( _mf__inReplyTo,  Validator_long.get( 0x0) );
        _mt_NorsaVio_DABController_DataServiceSet.putValidator( _mf_strLabel, Validator_string.get( 0x0 ) );
        _mt_NorsaVio_DABController_DataServiceSet.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
        // This method returns straight into the locking loop of the static block, so a validator
        // for any new parameter belongs here.
        _mt_NorsaVio_DABController_DataServiceConfig.putValidator( _mf_iStreamToIPv4, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_DataServiceConfig.putValidator( _mf_iStreamToPort, Validator_int.get( 0x0 ) );
        _mt_NorsaVio_DABController_DataServiceConfig.putValidator( _mf__messageId,  Validator_long.get( 0x0) );
    }
}
