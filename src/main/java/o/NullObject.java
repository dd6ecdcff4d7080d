/*
 * Represents a null value as an isAlwaysEager. It converts to 0.0, false and the text "null", and
 * any NullObject equals any other.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class NullObject implements isAlwaysEager {
    @Override // o.isAlwaysEager
    public final Double onActivityResized() {
        return Double.valueOf(0.0d);
    }

    @Override // o.isAlwaysEager
    public final Boolean ICustomTabsCallback() {
        return Boolean.FALSE;
    }

    @Override // o.isAlwaysEager
    public final String onMessageChannelReady() {
        return "null";
    }

    /**
     * Returns the shared constant isAlwaysEager.onActivityResized, not this instance.
     */
    @Override // o.isAlwaysEager
    public final isAlwaysEager extraCallbackWithResult() {
        return isAlwaysEager.onActivityResized;
    }

    @Override // o.isAlwaysEager
    public final Iterator<isAlwaysEager> onPostMessage() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NullObject;
    }

    /**
     * A constant hash matches equals, which treats any two NullObject instances as equal.
     */
    public final int hashCode() {
        return 1;
    }

    /**
     * No function exists, so for str "size" the call throws with the message "null has no function
     * size".
     */
    @Override // o.isAlwaysEager
    public final isAlwaysEager extraCallback(String str, DelegatingScheduledExecutorServiceExternalSyntheticLambda5 delegatingScheduledExecutorServiceExternalSyntheticLambda5, List<isAlwaysEager> list) {
        throw new IllegalStateException(String.format("%s has no function %s", "null", str));
    }
}
