/*
 * Holds the alpha channel of the ARGB color int that both scrim listeners pass to setScrimColor.
 */
package o;

import android.graphics.Color;

public final class ScrimConstants {
    static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
