/*
 * Attaches a model store owner to a view as a keyed tag.
 */
package app;

import android.view.View;

public final class ViewTags {
    public static final void setExecutorTag(View view, ModelStoreOwner owner) {
        NullChecks.checkParameterNotNull(view, "");
        // Stored under a fixed resource id, so each call replaces any owner set earlier on the
        // same view.
        view.setTag(it.aruba.pec.mobile.otp.R.id.view_tree_view_model_store_owner, owner);
    }
}
