package o;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * run and runWith take a callback typed over this handle and return the callback's result type T.
 */
public interface ManagedSessionHandle
{
    void close();
    
    JSONObject toJson();
    
    void setFactory(final PoolableExecutorsDefaultExecutorFactory p0);
    
    void setStatus(final int p0);
    
     <T extends Serializable> ManagedSessionHandle addListener(final SessionUpdates.Listener<T> p0);
    
     <T> T runWith(final CpuGaugeCollector p0, final ConfigCacheClientExternalSyntheticLambda1<? super ManagedSessionHandle, ? extends T> p1);
    
     <T> T run(final CpuGaugeCollector p0, final ConfigCacheClientExternalSyntheticLambda1<? super ManagedSessionHandle, ? extends T> p1);
}
