/*
 * Routes incoming DABController request messages to a DABControllerServer object and, where a
 * reply is due, sends it back to the sender. The static block attaches one StubHelper to each
 * request Type held in ValueFactoryDABController. Reading those static fields first runs that
 * class's static initializer, so each type already exists and carries its validators before a
 * helper is attached. The three getter calls (StatusGet, ProgrammeGetList, DataServiceGetList)
 * send a reply whether they return or throw. The five setter and config calls send a message only
 * when they throw.
 */
package NorsaVio;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.Pool;
import org.apache.etch.bindings.java.support.StubHelper;
import org.apache.etch.util.core.Who;

/**
 * The handlers below never read a field of this class: each call hands them the target object as
 * _obj, along with the service, sender and message.
 */
@SuppressWarnings( "unused" )
public class StubDABControllerServer
    extends StubDABController<DABControllerServer>
{
    /**
     * Passes the delivery service, the server object and both pools to StubDABController
     * unchanged; nothing more is stored at this level.
     */
    public StubDABControllerServer( DeliveryService svc, DABControllerServer obj, Pool queued, Pool free )
    {
        super( svc, obj, queued, free );
    }

    /**
     * Registration happens in the static block when this class is first initialized, and calling
     * this empty static method is enough to trigger that.
     */
    public static void init()
    {
        // nothing to do
    }

    /**
     * Runs once per class load, so each helper is a single shared instance that keeps no state of
     * its own and works only on the arguments of run.
     */
    static
    {
        ValueFactoryDABController._mt_NorsaVio_DABController_StatusGet.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                // The reply is built before the call so that a normal result and a caught
                // exception both go into the same message under _mf_result, which the value
                // factory validates as either a string or a RuntimeException.
                Message _rmsg = _msg.reply();
                try
                {
                    _rmsg.put( ValueFactoryDABController._mf_result, _obj.StatusGet() );
                }
                catch ( Exception e )
                {
                    // The exception is reported through sessionNotify with the server object and
                    // is also returned to the caller as the reply's result.
                    sessionNotify( _obj, e );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                }
                // Sent outside the try, so the sender gets a reply whether the call returned or
                // threw; an exception from transportMessage itself escapes run.
                _svc.transportMessage( _sender, _rmsg );
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_ChannelSet.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                try
                {
                    // The casts sit inside the try, so a field of the wrong type raises
                    // ClassCastException and is reported like any error from ChannelSet; they
                    // match the Validator_int entries the value factory sets for iFreqKhz and
                    // iMode.
                    _obj.ChannelSet( (Integer) _msg.get( ValueFactoryDABController._mf_iFreqKhz ), (Integer) _msg.get( ValueFactoryDABController._mf_iMode ) );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    // On success nothing is sent, because ChannelSet has no result type; only a
                    // failure produces a message, built as a reply of the factory's exception type
                    // rather than a result type.
                    Message _rmsg = _msg.reply( _msg.vf().get_mt__exception() );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                    _svc.transportMessage( _sender, _rmsg );
                }
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_ProgrammeGetList.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                // Same reply-always pattern as StatusGet: whatever ProgrammeGetList returns is
                // stored as the result.
                Message _rmsg = _msg.reply();
                try
                {
                    _rmsg.put( ValueFactoryDABController._mf_result, _obj.ProgrammeGetList() );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                }
                _svc.transportMessage( _sender, _rmsg );
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_ProgrammeSet.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                try
                {
                    // The label is read as a String, matching the Validator_string entry for
                    // strLabel; as with ChannelSet, a successful call sends no reply.
                    _obj.ProgrammeSet( (String) _msg.get( ValueFactoryDABController._mf_strLabel ) );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    Message _rmsg = _msg.reply( _msg.vf().get_mt__exception() );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                    _svc.transportMessage( _sender, _rmsg );
                }
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_ProgrammeConfig.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                try
                {
                    // Each argument is fetched by its own field, so the order of the three values
                    // is fixed only here and must match ProgrammeConfig's parameter order.
                    _obj.ProgrammeConfig( (Integer) _msg.get( ValueFactoryDABController._mf_iStreamToIPv4 ), (Integer) _msg.get( ValueFactoryDABController._mf_iStreamToPort ), (Integer) _msg.get( ValueFactoryDABController._mf_iStreamMode ) );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    Message _rmsg = _msg.reply( _msg.vf().get_mt__exception() );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                    _svc.transportMessage( _sender, _rmsg );
                }
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_DataServiceGetList.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                Message _rmsg = _msg.reply();
                try
                {
                    // Same pattern as ProgrammeGetList, bound to the DataServiceGetList type.
                    _rmsg.put( ValueFactoryDABController._mf_result, _obj.DataServiceGetList() );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                }
                _svc.transportMessage( _sender, _rmsg );
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_DataServiceSet.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                try
                {
                    // Reads the same strLabel field as ProgrammeSet but calls DataServiceSet.
                    _obj.DataServiceSet( (String) _msg.get( ValueFactoryDABController._mf_strLabel ) );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    Message _rmsg = _msg.reply( _msg.vf().get_mt__exception() );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                    _svc.transportMessage( _sender, _rmsg );
                }
            }
        } );
        
        ValueFactoryDABController._mt_NorsaVio_DABController_DataServiceConfig.setStubHelper( new StubHelper<DABControllerServer>()
        {
            public final void run( DeliveryService _svc, DABControllerServer _obj, Who _sender, Message _msg ) throws Exception
            {
                try
                {
                    // Takes the same two stream fields as ProgrammeConfig, without the stream
                    // mode.
                    _obj.DataServiceConfig( (Integer) _msg.get( ValueFactoryDABController._mf_iStreamToIPv4 ), (Integer) _msg.get( ValueFactoryDABController._mf_iStreamToPort ) );
                }
                catch ( Exception e )
                {
                    sessionNotify( _obj, e );
                    Message _rmsg = _msg.reply( _msg.vf().get_mt__exception() );
                    _rmsg.put( ValueFactoryDABController._mf_result, e );
                    _svc.transportMessage( _sender, _rmsg );
                }
            }
        } );
        
    }
}
