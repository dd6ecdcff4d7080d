/*
 * Binder interface whose single call turns a wrapped object and options into a ServiceHandle.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamicService extends IInterface {
    ServiceHandle create(IObjectWrapper wrapper, ServiceOptions options) throws RemoteException;
}
