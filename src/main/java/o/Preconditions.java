/*
 * RemoteCall that reports an activity attachment: invoke fetches the delegate of the callback
 * owner's outer object, fails through DelegateChecks.checkNotNull if it is absent, and passes the
 * wrapped activity and the inherited extras to onActivityAttached.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class Preconditions extends DependencyException.RemoteCall {
   private final Activity activity;
   private final DependencyException.ActivityCallback callbackOwner;

   Preconditions(DependencyException.ActivityCallback callbackOwner, Activity activity) {
      // RemoteCall is an inner class, so its constructor needs an enclosing instance, here the
      // same one the callback owner uses.
      callbackOwner.outer.super();
      this.activity = activity;
      this.callbackOwner = callbackOwner;
   }

   @Override
   final void invoke() throws RemoteException {
      DelegateChecks.checkNotNull(DependencyException.getDelegate(this.callbackOwner.outer)).onActivityAttached(ObjectWrapper.wrap(this.activity), this.extras);
   }
}
