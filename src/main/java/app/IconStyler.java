/*
 * Declares how an icon style is applied to an IconHost: get and set pairs for tint, corner radius,
 * elevation and border width, a bulk applyStyle, alpha and scale readers, and lifecycle hooks.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;

public interface IconStyler {
    void setBorderWidth(IconHost host, float width);

    float getAlpha(IconHost host);

    void setCornerRadius(IconHost host, float radius);

    float getBorderWidth(IconHost host);

    ColorStateList getTintList(IconHost host);

    void applyStyle(IconHost host, Context context, ColorStateList tintList, float cornerRadius, float elevation, float borderWidth);

    void setTintList(IconHost host, ColorStateList tintList);

    float getCornerRadius(IconHost host);

    void setElevation(IconHost host, float elevation);

    float getElevation(IconHost host);

    void reset();

    void attach(IconHost host);

    void detach(IconHost host);

    void onIconReady(IconHost host);

    float getScale(IconHost host);
}
