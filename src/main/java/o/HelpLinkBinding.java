/*
 * Inflates the help_link layout without attaching it to the parent and binds its image and text
 * children. Construction goes only through inflate, which fails fast if either child ID is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import it.aruba.pec.mobile.otp.R;

public final class HelpLinkBinding {
    public final ConstraintLayout root;
    private ImageView imageView;
    public final TextView textView;

    private HelpLinkBinding(ConstraintLayout root, ImageView imageView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static HelpLinkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.help_link, viewGroup, false);
        // i tracks the ID currently being looked up and is updated before each lookup, so the
        // exception names whichever view was missing.
        int i = R.id.imageView3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3);
        if (imageView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
            if (textView != null) {
                // The cast assumes the layout root is a ConstraintLayout.
                return new HelpLinkBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // Reached when either lookup returns null. For example, if imageView3 is found but text is
        // not, i holds R.id.text, and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
