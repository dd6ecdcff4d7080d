/*
 * Reads the calendar's style attributes from the theme's materialCalendarStyle and resolves six
 * attribute slots into ThemeDrawable fields. It also builds a Paint coloured with the default
 * colour of the colour state list at index 7.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import it.aruba.pec.mobile.otp.R;

final class CalendarThemeAttributes {
    final ThemeDrawable background;
    final ThemeDrawable divider;
    final ThemeDrawable icon;
    final ThemeDrawable iconOverlay;
    final ThemeDrawable selector;
    final ThemeDrawable stateDrawable;
    final ThemeDrawable stroke;
    final Paint paint;

    CalendarThemeAttributes(Context context) {
        // The attribute is resolved to a style resource first, and the styled attributes are then
        // read from that style against the MaterialCalendar attribute array.
        TypedArray attributes = context.obtainStyledAttributes(
                ThemeResolver.resolveAttribute(context, R.attr.materialCalendarStyle, StyleOwner.class.getCanonicalName()).data,
                Styleable.MaterialCalendar.ATTRS);
        // The indexes are positions in Styleable.MaterialCalendar.ATTRS; an attribute that is
        // absent yields resource id 0, which is passed to resolve as-is.
        background = ThemeDrawable.resolve(context, attributes.getResourceId(4, 0));
        icon = ThemeDrawable.resolve(context,
                attributes.getResourceId(2, 0));
        iconOverlay = ThemeDrawable.resolve(context,
                attributes.getResourceId(3, 0));
        divider = ThemeDrawable.resolve(context, attributes.getResourceId(5, 0));
        ColorStateList drawableTintColor = ColorResolver.getColorStateList(context,
                attributes,
                7);
        selector = ThemeDrawable.resolve(context,
                attributes.getResourceId(9, 0));
        stroke = ThemeDrawable.resolve(context,
                attributes.getResourceId(8, 0));
        stateDrawable = ThemeDrawable.resolve(context,
                attributes.getResourceId(10, 0));
        paint = new Paint();
        paint.setColor(drawableTintColor.getDefaultColor());
        // The array is recycled only after the last read, because a TypedArray must not be used
        // once recycled.
        attributes.recycle();
    }
}
