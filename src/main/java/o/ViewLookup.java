/*
 * Declares finding a View from an int argument, plus a readiness check.
 */
package o;

import android.view.View;

public abstract class ViewLookup
{
    public abstract View findView(final int p0);
    
    public abstract boolean isReady();
}
