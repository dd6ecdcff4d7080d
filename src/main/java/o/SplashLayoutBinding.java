/*
 * Binds the cover layout once: bind casts the given root to FrameLayout and finds the container
 * and icon inside it.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import it.aruba.pec.mobile.otp.R;

/** Views of R.layout.splash_layout, the cover SecureActivity shows while it asks for the credential. */
public final class SplashLayoutBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final ImageView icon;

    private SplashLayoutBinding(FrameLayout root, FrameLayout container, ImageView icon) {
        this.root = root;
        this.container = container;
        this.icon = icon;
    }

    public static SplashLayoutBinding bind(View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here, and a missing id leaves
        // that field null.
        FrameLayout root = (FrameLayout) rootView;
        return new SplashLayoutBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.icon));
    }
}
