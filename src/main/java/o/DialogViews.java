/*
 * Holds the views of one dialog so callers can reach them as fields. These are the title, message,
 * image, scroll container and a neutral button, plus a button, icon and label for each of the
 * positive and negative actions.
 */
package o;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class DialogViews {
    public final DialogButton buttonNegative;
    public final DialogButton buttonNeutral;
    public final DialogButton buttonPositive;
    public final DialogLabel labelNegative;
    public final DialogLabel labelPositive;
    public final DialogIcon iconNegative;
    public final DialogIcon iconPositive;
    public final ImageView imageView;
    public final TextView messageView;
    public final TextView titleView;
    public final ScrollView scrollView;

    /**
     * The parameter order differs from the field order: scroll view first, then the positive trio,
     * the negative trio, title, message, neutral button and image. Arguments of the same type can
     * be swapped without a compile error.
     */
    public DialogViews(ScrollView scrollView, DialogButton buttonPositive, DialogIcon iconPositive, DialogLabel labelPositive, DialogButton buttonNegative, DialogIcon iconNegative, DialogLabel labelNegative, TextView titleView, TextView messageView, DialogButton buttonNeutral, ImageView imageView) {
        this.scrollView = scrollView;
        this.buttonPositive = buttonPositive;
        this.iconPositive = iconPositive;
        this.labelPositive = labelPositive;
        this.buttonNegative = buttonNegative;
        this.iconNegative = iconNegative;
        this.labelNegative = labelNegative;
        this.titleView = titleView;
        this.messageView = messageView;
        this.buttonNeutral = buttonNeutral;
        this.imageView = imageView;
    }
}
