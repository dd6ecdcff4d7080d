/*
 * Gives callers a static isTransitionGroup check on any ViewGroup, routed through the nested Api
 * class, which calls the platform method directly.
 */
package o;

import android.view.ViewGroup;

public final class ViewGroupCompat {
    /**
     * Delegates to ViewGroup.isTransitionGroup, which exists from API 21.
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return Api.isTransitionGroup(viewGroup);
    }

    static class Api {
        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }
}
