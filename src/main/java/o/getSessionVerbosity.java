/*
 * View binding for a dialog layout whose root is a ScrollView holding three setVariantId action
 * views, a description TextView and a title TextView. bind resolves each child by resource ID in a
 * fixed order and either returns all of them together or throws naming the first one it could not
 * find.
 */
package o;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import it.aruba.pec.mobile.otp.R;

public final class getSessionVerbosity {


    /**
     * The root view passed to bind, cast rather than looked up.
     */
    public final ScrollView scrollView;
    public final setVariantId primaryAction;
    public final setVariantId secondaryAction;
    public final setVariantId tertiaryAction;
    public final TextView description;
    public final TextView title;

    private getSessionVerbosity(ScrollView scrollView, setVariantId primaryAction, setVariantId secondaryAction, setVariantId tertiaryAction, TextView description, TextView title) {
        this.scrollView = scrollView;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.description = description;
        this.title = title;
    }

    /**
     * The variable i always holds the ID being looked up, so the exception names the first missing
     * child. Example: if the primary and secondary actions resolve but the tertiary is null, i is
     * aruba_dialog_action_tertiary and the message reports that resource name.
     */
    public static getSessionVerbosity bind(View view) {
        int i;
        i = R.id.aruba_dialog_action_primary;
        setVariantId primaryAction = (setVariantId) setSequence.onActivityResized(view, R.id.aruba_dialog_action_primary);
        if (primaryAction != null) {
            i = R.id.aruba_dialog_action_secondary;
            setVariantId secondaryAction = (setVariantId) setSequence.onActivityResized(view, R.id.aruba_dialog_action_secondary);
            if (secondaryAction != null) {
                i = R.id.aruba_dialog_action_tertiary;
                setVariantId tertiaryAction = (setVariantId) setSequence.onActivityResized(view, R.id.aruba_dialog_action_tertiary);
                if (tertiaryAction != null) {
                    i = R.id.aruba_dialog_description;
                    TextView description = (TextView) setSequence.onActivityResized(view, R.id.aruba_dialog_description);
                    if (description != null) {
                        i = R.id.aruba_dialog_title;
                        TextView title = (TextView) setSequence.onActivityResized(view, R.id.aruba_dialog_title);
                        if (title != null) {
                            // The root is cast to ScrollView here, so a root of any other type
                            // raises ClassCastException even when all five children exist.
                            return new getSessionVerbosity((ScrollView) view, primaryAction, secondaryAction, tertiaryAction, description, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
