package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of R.layout.alert_message, as AlertMessageDialog binds them: onActivityLayout is the root
 * ScrollView, onActivityResized the title, ICustomTabsCallback the message text,
 * onRelationshipValidationResult the URL button, extraCallbackWithResult the close button and
 * extraCallback the "don't show again" button.
 */
public final class isRateLimitApplicable {
    public final ScrollView onActivityLayout;
    public final Button extraCallbackWithResult;
    public final Button extraCallback;
    public final TextView ICustomTabsCallback;
    public final TextView onActivityResized;
    public final Button onRelationshipValidationResult;

    public isRateLimitApplicable(ScrollView rootView, Button close, ScrollView container, Button doNotShowAgain, ImageView logo, TextView message, TextView title, Button urlButton) {
        this.onActivityLayout = rootView;
        this.extraCallbackWithResult = close;
        this.extraCallback = doNotShowAgain;
        this.ICustomTabsCallback = message;
        this.onActivityResized = title;
        this.onRelationshipValidationResult = urlButton;
    }
}
