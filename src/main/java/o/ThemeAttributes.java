/*
 * Resolves colors from theme attributes. When an attribute points to a resource, the color is
 * loaded through setThumbTintList.extraCallback; otherwise the attribute's inline data is the
 * color. resolveColor and resolveSurfaceColor look up through parseDevice.UE_ with a component
 * name, while resolveColorOrDefault asks the context's theme directly and falls back to a given
 * value.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class ThemeAttributes
{
    public static int resolveColor(final View view, final int attribute) {
        final Context context = view.getContext();
        // The view's canonical class name is passed as the component name; getCanonicalName
        // returns null for anonymous and local classes.
        final TypedValue typedValue = parseDevice.UE_(view.getContext(), attribute, view.getClass().getCanonicalName());
        // A nonzero resourceId means the attribute refers to a color resource; a literal color
        // leaves it at 0, with the ARGB value in data.
        if (typedValue.resourceId != 0) {
            return setThumbTintList.extraCallback(context, typedValue.resourceId);
        }
        return typedValue.data;
    }
    
    // Always resolves colorSurface; the attribute argument is not used
    public static int resolveSurfaceColor(final Context context, final int attribute, final String componentName) {
        final TypedValue typedValue = parseDevice.UE_(context, it.aruba.pec.mobile.otp.R.attr.colorSurface, componentName);
        if (typedValue.resourceId != 0) {
            return setThumbTintList.extraCallback(context, typedValue.resourceId);
        }
        return typedValue.data;
    }
    
    public static int resolveColorOrDefault(final Context context, final int attribute, final int defaultValue) {
        final TypedValue typedValue = new TypedValue();
        TypedValue resolved;
        // resolveRefs true follows references down to the final value; false means the theme lacks
        // the attribute, so defaultValue is returned.
        if (context.getTheme().resolveAttribute(attribute, typedValue, true)) {
            resolved = typedValue;
        }
        else {
            resolved = null;
        }
        Integer value = null;
        if (resolved != null) {
            if (resolved.resourceId != 0) {
                value = setThumbTintList.extraCallback(context, resolved.resourceId);
            }
            else {
                value = resolved.data;
            }
        }
        if (value != null) {
            return value;
        }
        return defaultValue;
    }
}
