/*
 * Runs as a callback that connects a measurement client through the enclosing DependencyException
 * and starts it. It first gets and stores a client from outer, and stops with a warning if none is
 * set. Otherwise it picks the newer of the remote and local measurement module versions, builds an
 * isDirectInjection from them and the optional keys, and passes it to the client. Any exception
 * goes to outer's error handler.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

final class DependencyCycleException extends DependencyException.extraCallbackWithResult {
  private final String firstKey;
  private final String secondKey;
  private final Context context;
  private final Bundle extras;
  private final DependencyException outer;

  DependencyCycleException(
      DependencyException e, String firstKey, String secondKey, Context context, Bundle extras) {
    // Qualified super call binds this inner-class instance to the enclosing instance e.
    e.super();
    this.firstKey = firstKey;
    this.secondKey = secondKey;
    this.context = context;
    this.extras = extras;
    this.outer = e;
  }

  @Override
  public final void onActivityResized() {
    try {
      String sconfig = null;
      String secondKey1 = null;
      String firstKey1 = null;
      // The keys and config stay null unless outer accepts this key pair.
      if (outer.onActivityLayout(firstKey, secondKey)) {
        secondKey1 = secondKey;
        firstKey1 = firstKey;
        sconfig = DependencyException.extraCallbackWithResult(outer);
      }
      setStartIconScaleType.extraCallback(context);

      DependencyException.onActivityResized(outer,
          outer.extraCallbackWithResult(context, true));

      // The stored client is read back; null means the connection failed, so nothing is started.
      if (DependencyException.extraCallback(outer) == null) {
        Log.w(DependencyException.extraCallbackWithResult(outer), "Failed to connect to measurement client.");
        return;
      }
      int remoteVerson = DynamiteModule.extraCallback(context, "com.google.android.gms.measurement.dynamite");
      int localVersion =  DynamiteModule.onActivityLayout(context, "com.google.android.gms.measurement.dynamite");
      // For example, remote 7 and local 5 give version 7 with reversePackage true, while remote 3
      // and local 5 give version 5 with reversePackage false.
      int version  = Math.max(remoteVerson, localVersion);
      boolean reversePackage = localVersion < remoteVerson;
      isDirectInjection packageInfo = new isDirectInjection(106000L, version, reversePackage, sconfig, firstKey1, secondKey1, extras,
              QueueFileElement.onActivityResized(context));
      setStartIconScaleType.extraCallback(DependencyException.extraCallback(outer)).ICustomTabsCallback(
          ObjectWrapper.wrap(context), packageInfo, onActivityResized);

    } catch (Exception e) {
      // The flags passed here are true, then false.
      DependencyException.access$1300(outer, e, true, false);
    }
  }


}
