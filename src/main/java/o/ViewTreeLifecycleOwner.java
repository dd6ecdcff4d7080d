/*
 * Stores a lifecycle owner as a tag on a view under R.id.view_tree_lifecycle_owner, where code
 * reading that tag id can find it; the view is checked before the tag is written.
 */
package o;

import android.view.View;

import it.aruba.pec.mobile.otp.R;

public final class ViewTreeLifecycleOwner {
    public static final void set(View view, getTitleLayout owner) {
        createExceptionWithGenericMessage.ICustomTabsCallback(view, "");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
