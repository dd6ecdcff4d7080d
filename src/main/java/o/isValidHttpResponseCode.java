/*
 * Builds the bordered background used behind form elements: a transparent rectangle with rounded
 * corners and an outline in the theme's hint colour. Stroke width and corner radius come from
 * dimension resources, and the helper reads only the theme and the context.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.usabilla.sdk.ubform.sdk.form.model.UbInternalTheme;

public interface isValidHttpResponseCode {

    public static final class extraCallback {
        public static Drawable createStrokeDrawable(isValidHttpResponseCode isvalidhttpresponsecode, UbInternalTheme ubInternalTheme, Context context) {
            createExceptionWithGenericMessage.ICustomTabsCallback((Object) isvalidhttpresponsecode, "");
            createExceptionWithGenericMessage.ICustomTabsCallback((Object) ubInternalTheme, "");
            createExceptionWithGenericMessage.ICustomTabsCallback((Object) context, "");
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, and the corner radius set below rounds it.
            gradientDrawable.setShape(0);
            // getDimensionPixelSize rounds the dimension to whole pixels.
            gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.ub_element_border_stroke), ubInternalTheme.getColors().getHint());
            gradientDrawable.setCornerRadius((float) context.getResources().getDimensionPixelSize(it.aruba.pec.mobile.otp.R.dimen.ub_element_border_radius));
            // Colour 0 is fully transparent ARGB, so only the stroke is drawn and the background
            // behind shows through.
            gradientDrawable.setColor(0);
            return gradientDrawable;
        }
    }
}
