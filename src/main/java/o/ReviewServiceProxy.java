package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceProxy implements IInterface {
   
   /**
    * Creates a request parcel. Note: Does not actually send it.
    */
   protected final Parcel createRequestParcel() {
      Parcel parcel = Parcel.obtain();
      // The token goes first so the receiving side's enforceInterface check accepts the parcel.
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }
   
   /**
    * Transacts a parcel and then recycles it.
    */
   protected final void transactAndRecycle(Parcel parcel) throws RemoteException {
      try {
         // transaction code 2, one-way call
         this.binder.transact(2, parcel, (Parcel)null, 1);
      } finally {
         // Recycled even when transact throws; callers must not touch the parcel after this call.
         parcel.recycle();
      }
   
   }
   
   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
   
   protected ReviewServiceProxy(IBinder binder) {
      this.binder = binder;
      this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
   }
   
   private final IBinder binder;
   
   
   private final String descriptor;
}
