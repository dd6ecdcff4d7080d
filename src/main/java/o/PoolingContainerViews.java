/*
 * Marks views as pooling containers through a view tag, and notifies per-view listener holders
 * stored under a second tag. Notification can reach every view yielded by a tree walk from a root,
 * or only the direct children of a group. Holders are created on first notification and then
 * reused.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import it.aruba.pec.mobile.otp.R;

public final class PoolingContainerViews {
    private static final int POOLING_CONTAINER_LISTENER_HOLDER_TAG;
    private static final int IS_POOLING_CONTAINER_TAG;

    static {
        IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag;
        POOLING_CONTAINER_LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag;
    }

    public static final void markAsPoolingContainer(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // The tag value is the boxed Boolean true, kept under its own tag id so it does not clash
        // with the listener holder tag.
        view.setTag(IS_POOLING_CONTAINER_TAG, true);
    }

    public static final void notifyAllDescendants(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        SequenceBlock block = (SequenceBlock) new ViewTreeWalker(view, null);
        Intrinsics.checkNotNullParameter(block, "");
        // ViewTreeWalker yields the views of the subtree lazily; the iterator drives that walk one
        // view at a time.
        Iterator it = ((Sequence) new ViewTreeIterable(block)).iterator();
        while (it.hasNext()) {
            // Notifying creates a holder on any view that lacks one, so after a pass every visited
            // view carries a holder tag.
            getOrCreateListenerHolder((View) it.next()).notifyListeners();
        }
    }

    public static final void notifyAllChildren(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // Only the group's immediate children are visited here, not deeper descendants.
        Iterator it = ((Sequence) new ViewGroupIterable(viewGroup)).iterator();
        while (it.hasNext()) {
            getOrCreateListenerHolder((View) it.next()).notifyListeners();
        }
    }

    /**
     * The holder is stored on the view itself, so its lifetime follows the view and later lookups
     * return the same instance.
     */
    private static final ListenerHolder getOrCreateListenerHolder(View view) {
        ListenerHolder listenerHolder = (ListenerHolder) view.getTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG, listenerHolder);
        }
        return listenerHolder;
    }
}
