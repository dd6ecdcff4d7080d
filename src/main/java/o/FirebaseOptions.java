package o;

import android.content.Context;

/**
 * Holds a single lazily created {@link getApp} instance.
 */
public final class FirebaseOptions {

  public static final FirebaseOptions INSTANCE = new FirebaseOptions();

  private getApp app = null;

  /**
   * Returns the shared {@link getApp} instance, creating it on first use.
   */
  public static getApp getApp(Context context) {
    return INSTANCE.getOrCreateApp(context);
  }

  /**
   * Returns the held {@link getApp} instance. If there is none yet, it is created from the
   * application context, or from the given context if the application context is null.
   */
  public final getApp getOrCreateApp(Context appContext) {
    // Locking makes concurrent first calls create only one instance.
    synchronized (this) {
      if (app == null) {
        // The application context is preferred so the held instance does not keep a shorter-lived
        // context. A null appContext throws.
        Context context =
            appContext.getApplicationContext() == null
                ? appContext
                : appContext.getApplicationContext();
        app = new getApp(context);
      }
      return app;
    }
  }
}
