/*
 * Process-wide client that queues numbered requests on a connection object and returns each
 * request's pending result. onActivityResized(Context) creates the one instance on first use, with
 * a scheduled pool of one core thread. sendMessage and sendRequest wrap the what code and Bundle
 * in two different request types, each tagged with the next id. The queueing method replaces the
 * current connection whenever that connection refuses a request. Static accessors expose the
 * executor and the application context to the rest of the package.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class setItemBackgroundResource {
  private static setItemBackgroundResource instance;
  
  private final Context context;
  
  private final ScheduledExecutorService executor;
  
  private setScrimInsetForeground connection = new setScrimInsetForeground(this, null);
  
  private int ICustomTabsCallback;
  
  setItemBackgroundResource(Context context, ScheduledExecutorService executor) {
    // Request ids start at 1.
    this.ICustomTabsCallback = 1;
    this.executor = executor;
    // Keeps the application context rather than the Context passed in, so the singleton does not
    // hold on to a shorter-lived Context.
    this.context = context.getApplicationContext();
  }
  
  /**
   * Runs under the instance lock, so that checking, replacing and enqueuing on the connection
   * cannot interleave with another caller.
   */
  private final setBinaries ICustomTabsCallback(setDividerInsetEnd request) {
    synchronized (this) {
      if (Log.isLoggable("MessengerIpcClient", 3)) {
        String str = String.valueOf(request);
        StringBuilder stringBuilder = new StringBuilder(str.length() + 8);
        stringBuilder.append("Queueing ");
        stringBuilder.append(str);
        Log.d("MessengerIpcClient", stringBuilder.toString());
      } 
      // If the current connection refuses the request, a new one replaces it and receives the
      // request; the result of that second offer is not checked.
      if (!this.connection.extraCallback(request)) {
        setScrimInsetForeground newConnection = new setScrimInsetForeground(this, null);
        this.connection = newConnection;
        newConnection.extraCallback(request);
      } 
      return request.ICustomTabsCallback.extraCallback();
    } 
  }
  
  /**
   * Returns the current id and then increments it, so the first call gives 1 and the second gives
   * 2. The lock keeps concurrent sends from sharing an id; after Integer.MAX_VALUE the counter
   * wraps to negative values.
   */
  private final int ICustomTabsCallback() {
    synchronized (this) {
      int i = this.ICustomTabsCallback;
      this.ICustomTabsCallback = i + 1;
      return i;
    } 
  }
  
  public static setItemBackgroundResource onActivityResized(Context context) {
    // The class lock makes sure only one instance is created; the Context passed on later calls is
    // ignored.
    synchronized (setItemBackgroundResource.class) {
      if (instance == null) {
        AnalyticsConnectorConditionalUserProperty.onActivityResized();
        instance = new setItemBackgroundResource(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new FirebaseException("MessengerIpcClient"))));
      } 
      return instance;
    } 
  }
  
  public final setBinaries sendMessage(int what, Bundle data) {
    return ICustomTabsCallback(new setDividerInsetStart(ICustomTabsCallback(), what, data));
  }
  
  public final setBinaries sendRequest(int what, Bundle data) {
    return ICustomTabsCallback(new setForceCompatClippingEnabled(ICustomTabsCallback(), what, data));
  }
  
  static ScheduledExecutorService onActivityLayout(setItemBackgroundResource resource) {
    return resource.executor;
  }
  
  static Context onActivityResized(setItemBackgroundResource resource) {
    return resource.context;
  }
}
