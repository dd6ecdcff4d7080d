/*
 * Mutable holder for a tint color list and blend mode, plus two flags that start false.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList = null;
    public boolean hasTintMode = false;
    public boolean hasTint = false;
}
