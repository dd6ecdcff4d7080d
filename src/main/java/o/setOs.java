/*
 * Holds the application context obtained from the Context it is given.
 */
package o;

import android.content.Context;

public final class setOs {
    final Context context;

    public setOs(Context context) {
        setStartIconScaleType.extraCallback(context);
        // Keeps the process-wide context, so a short-lived caller such as an Activity is not
        // retained.
        Context applicationContext = context.getApplicationContext();
        setStartIconScaleType.extraCallback(applicationContext);
        this.context = applicationContext;
    }
}
