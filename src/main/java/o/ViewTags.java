/*
 * Stores a state registry owner on a view under a fixed view tag id.
 */
package o;

import android.view.View;

public final class ViewTags {
    public static final void setStateRegistryOwner(View view, StateRegistryOwner owner) {
        view.setTag(it.aruba.pec.mobile.otp.R.id.view_tree_saved_state_registry_owner, owner);
    }
}
