/*
 * Hands the delivery service, the service object and both pools to StubBase unchanged, adding
 * nothing of its own.
 */
package NorsaVio;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.Pool;
import org.apache.etch.bindings.java.support.StubBase;

/**
 * Base of the stubs of NorsaVio.DABController.
 */
public class StubDABController<T>
    extends StubBase<T>
{
    public StubDABController( DeliveryService svc, T obj, Pool queued, Pool free )
    {
        super( svc, obj, queued, free );
    }
}
