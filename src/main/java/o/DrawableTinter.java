/*
 * Loads a drawable resource and tints it with the app's primary text colour.
 */
package o;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTinter {
  public static final Drawable tintDrawable(Context context, int idRes) {
    Intrinsics.checkNotNullParameter(context, "");
    final Drawable icon = ContextCompat.getDrawable(context, idRes);
    final int primaryColor = ContextCompat.getColor(context, it.aruba.pec.mobile.otp.R.color.textPrimary);
    // SRC_ATOP paints the colour only over the icon's non-transparent pixels, so the shape and
    // alpha stay while every visible pixel takes the text colour.
    final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);

    // getDrawable can return null; that null is handed back to the caller with no filter applied.
    if (icon != null) icon.setColorFilter((ColorFilter)colorFilter);
    return icon;
  }
}
