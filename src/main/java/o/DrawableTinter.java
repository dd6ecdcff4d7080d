package o;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTinter {
  /**
   * Loads a drawable and tints it with textPrimary. Returns null when the resource gives no
   * drawable.
   */
  public static final Drawable tintDrawable(Context context, int idRes) {
    NullChecks.checkNotNull(context, "");
    final Drawable icon = ResourceCompat.getDrawable(context, idRes);
    final int primaryColor = ResourceCompat.getColor(context, it.aruba.pec.mobile.otp.R.color.textPrimary);
    // SRC_ATOP keeps the icon's alpha, so only its visible pixels take the color.
    final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);

    if (icon != null) icon.setColorFilter((ColorFilter)colorFilter);
    return icon;
  }
}
