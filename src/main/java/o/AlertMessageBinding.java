/*
 * Holds the dialog's views in public final fields, so AlertMessageDialog reads them directly and
 * they cannot be reassigned after construction.
 */
package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of R.layout.alert_message, as AlertMessageDialog binds them: rootView is the root
 * ScrollView, title the title, message the message text, urlButton the URL button, close the
 * close button and doNotShowAgain the "don't show again" button.
 */
public final class AlertMessageBinding {
    public final ScrollView rootView;
    public final Button close;
    public final Button doNotShowAgain;
    public final TextView message;
    public final TextView title;
    public final Button urlButton;

    /**
     * Arguments are positional, so swapping two of the Buttons (close, doNotShowAgain, urlButton)
     * still compiles but wires the wrong view.
     */
    public AlertMessageBinding(ScrollView rootView, Button close, ScrollView container, Button doNotShowAgain, ImageView logo, TextView message, TextView title, Button urlButton) {
        this.rootView = rootView;
        this.close = close;
        this.doNotShowAgain = doNotShowAgain;
        this.message = message;
        this.title = title;
        this.urlButton = urlButton;
    }
}
