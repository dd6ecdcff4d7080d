/*
 * Receives binder calls for the certificate-data interface descriptor and answers them from the
 * abstract getWrapper and getCertHashCode methods that subclasses supply. asInterface hands back
 * the in-process implementation when the binder has one, and otherwise wraps the binder in a
 * CertDataProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertData {
    public static CertData asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    // o.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 replies with the wrapper and code 2 with the hash int, each after
        // writeNoException; any other code returns false without writing a reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int hashCode = getCertHashCode();
            reply.writeNoException();
            reply.writeInt(hashCode);
        } else {
            IObjectWrapper wrapper = getWrapper();
            reply.writeNoException();
            ObjectWrapperUtils.writeObjectWrapper(reply, wrapper);
        }
        return true;
    }
}
