/*
 * Binds the views of a dialog layout: bind looks up the cancel button, description, retry button,
 * title and image by id under the given root. Only when all five are found does it wrap them, with
 * the root cast to DialogLayout, in a new instance.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.aruba.pec.mobile.otp.R;

public final class PerfSession2 {
    public final DialogLayout root;
    public final DialogButton cancelButton;
    public final TextView description;
    public final DialogButton retryButton;
    public final TextView title;
    private ImageView icon;

    private PerfSession2(DialogLayout root, DialogButton cancelButton, TextView description, DialogButton retryButton, TextView title, ImageView icon) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.description = description;
        this.retryButton = retryButton;
        this.title = title;
        this.icon = icon;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, and id always holds the last id
     * tried, so the exception names the missing view. For example, if the description is absent,
     * id is aruba_dialog_description when control reaches the throw, and the retry, title and
     * image lookups never run.
     */
    public static PerfSession2 bind(View rootView) {
        int id = R.id.aruba_dialog_cancel_button;
        DialogButton cancelButton = (DialogButton)ViewBindingSupport.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = R.id.aruba_dialog_description;
            TextView description = (TextView)ViewBindingSupport.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.aruba_dialog_retry_button;
                DialogButton retryButton = (DialogButton)ViewBindingSupport.findChildViewById(rootView, id);
                if (retryButton != null) {
                    id = R.id.aruba_dialog_title;
                    TextView title = (TextView)ViewBindingSupport.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.imageView2;
                        ImageView icon = (ImageView)ViewBindingSupport.findChildViewById(rootView, id);
                        if (icon != null) {
                            // The root itself must be a DialogLayout, or this cast throws
                            // ClassCastException.
                            return new PerfSession2((DialogLayout)rootView, cancelButton, description, retryButton, title, icon);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
