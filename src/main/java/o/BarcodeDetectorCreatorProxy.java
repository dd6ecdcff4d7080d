/*
 * Client-side Binder proxy that asks a remote creator service for a barcode detector. It writes
 * the wrapper and the parcelable argument into an interface parcel and runs transaction 1. It then
 * turns the returned binder into a BarcodeDetector, preferring an implementation that already
 * lives in this process over a new proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorCreatorProxy extends BaseBinderProxy implements BarcodeDetectorCreator
{
    BarcodeDetectorCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }
    
    @Override
    public final BarcodeDetector newBarcodeDetector(final IObjectWrapper o, final CrashlyticsReportDataCapture crashlyticsReportDataCapture) throws RemoteException {
        final Parcel data = createInterfaceParcel();
        ParcelCodec.writeStrongInterface(data, o);
        ParcelCodec.writeParcelable(data, crashlyticsReportDataCapture);
        // Transaction code 1 selects the newBarcodeDetector call on the remote interface, and the
        // reply is read before it is recycled below.
        final Parcel reply = this.transactForResult(1, data);
        final IBinder strongBinder = reply.readStrongBinder();
        BarcodeDetector barcodeDetector;
        if (strongBinder == null) {
            barcodeDetector = null;
        }
        else {
            // queryLocalInterface yields the object itself when the binder belongs to this
            // process; otherwise a BarcodeDetectorProxy wraps the remote binder.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof BarcodeDetector) {
                barcodeDetector = (BarcodeDetector)queryLocalInterface;
            }
            else {
                barcodeDetector = new BarcodeDetectorProxy(strongBinder);
            }
        }
        // A null binder in the reply gives a null detector; in either case the reply parcel is
        // recycled only after the binder has been read.
        reply.recycle();
        return barcodeDetector;
    }
}
