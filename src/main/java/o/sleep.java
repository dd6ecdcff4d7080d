/*
 * Deprecated class whose only role is to forward its constructors to availableProcessors, passing
 * null attributes when none are given.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class sleep extends availableProcessors
{
    public sleep(final Context context) {
        this(context, null);
    }
    
    public sleep(final Context context, final AttributeSet set) {
        super(context, set);
    }
}
