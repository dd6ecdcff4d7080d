/*
 * Pager-style adapter over a list of page views. The count is the list size, and instantiating a
 * position adds the stored view to the container and returns it as the page key. Destroying
 * removes that view again, and because the key is the view itself, matching a view to a key
 * compares identity.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class isValidTraceDuration extends setNetworkRequestCompleteListener {
    /**
     * Filled by other code in the package. Every element must also be a View, because
     * instantiateItem and destroyItem cast it.
     */
    final List<shouldCollectGaugesAndEvents<?>> ICustomTabsCallback = new ArrayList();

    public final int getCount() {
        return this.ICustomTabsCallback.size();
    }

    public final boolean isViewFromObject(View view, Object obj) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) view, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(obj, "");
        // Reference comparison works because instantiateItem returns the very view it added.
        return view == obj;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) viewGroup, "");
        // The position must be within 0 to size-1, or List.get throws IndexOutOfBoundsException.
        shouldCollectGaugesAndEvents shouldcollectgaugesandevents = this.ICustomTabsCallback.get(i);
        // A view that already has a parent makes addView throw IllegalStateException, so each view
        // must be detached before it is instantiated again.
        viewGroup.addView((View) shouldcollectgaugesandevents);
        return shouldcollectgaugesandevents;
    }

    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) viewGroup, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(obj, "");
        viewGroup.removeView((View) (shouldCollectGaugesAndEvents) obj);
    }
}
