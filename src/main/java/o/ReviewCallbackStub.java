package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewCallbackStub extends Binder implements IInterface {
   protected ReviewCallbackStub() {
      this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
   }
   
   /* Handles an incoming transaction; subclasses override it. */
   protected boolean handleTransaction(int code, Parcel data) {
      // The base version throws NullPointerException, so every subclass must override it.
      throw null;
   }
   
   @Override
   public final IBinder asBinder() {
      return this;
   }
   
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // codes above the last user call code go to Binder; the rest must carry this interface's token
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // Parcels with a different interface token are rejected here before handleTransaction
         // ever sees them.
         data.enforceInterface(this.getInterfaceDescriptor());
      }
   
      // High codes that Binder did not handle also land here; the reply parcel is never written.
      return this.handleTransaction(code, data);
   }
}
