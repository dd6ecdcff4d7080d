/*
 * Client-side binder proxy for a remote barcode detector interface, named by the descriptor string
 * given to RemoteProxy. detect writes the wrapped image source and the options into a parcel,
 * sends transaction 1 and reads the reply as a typed Barcode array. close sends transaction 3 with
 * an empty parcel.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorProxy extends RemoteProxy implements BarcodeDetector {
  BarcodeDetectorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }

  @Override
  public final Barcode[] detect(final IObjectWrapper source, final DetectorOptions options)
    throws RemoteException {
    final Parcel dest = obtainParcel();
    ParcelWriter.writeWrapper(dest, source);
    ParcelWriter.writeOptions(dest, options);

    final Parcel result = transactAndRead(1, dest);
    final Barcode[] files = 
      (Barcode[]) result.createTypedArray(Barcode.CREATOR);
    // The reply parcel is recycled only after createTypedArray has built the barcodes from it.
    result.recycle();
    return files;
  }

  @Override
  public final void close() throws RemoteException {
    final Parcel data = obtainParcel();
    transact(3, data);
  }
}
