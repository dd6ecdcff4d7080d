/*
 * Wraps a single boolean as an isAlwaysEager value. It converts itself to text, a Boolean and a
 * number, makes copies of itself, and answers method calls by name, of which only toString is
 * supported.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class UiThread implements isAlwaysEager {
    private final boolean value;

    /**
     * Uses Boolean's hash so that values equal under equals, which compares only the flag, hash
     * alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override // core.isAlwaysEager
    public final Iterator<isAlwaysEager> onPostMessage() {
        return null;
    }

    /**
     * Dispatches a call by name. toString returns "true" or "false" wrapped in isValue, and any
     * other name throws, e.g. calling foo on false gives "false.foo is not a function."
     */
    @Override // core.isAlwaysEager
    public final isAlwaysEager extraCallback(String name, DelegatingScheduledExecutorServiceExternalSyntheticLambda5 context, List<isAlwaysEager> args) {
        if ("toString".equals(name)) {
            return new isValue(Boolean.toString(this.value));
        }
        Object[] formatArgs = new Object[2];
        formatArgs[0] = Boolean.toString(this.value);
        formatArgs[1] = name;
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", formatArgs));
    }

    /**
     * Returns a new instance holding the same flag.
     */
    @Override // core.isAlwaysEager
    public final isAlwaysEager extraCallbackWithResult() {
        return new UiThread(this.value);
    }

    @Override // core.isAlwaysEager
    public final Boolean ICustomTabsCallback() {
        return Boolean.valueOf(this.value);
    }

    /**
     * A null Boolean is stored as false.
     */
    public UiThread(Boolean value) {
        if (value == null) {
            this.value = false;
        } else {
            this.value = value.booleanValue();
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiThread)) {
            return false;
        }
        return this.value == ((UiThread) other).value;
    }

    @Override // core.isAlwaysEager
    public final String onMessageChannelReady() {
        return Boolean.toString(this.value);
    }

    /**
     * As a number, true is 1.0 and false is 0.0.
     */
    @Override // core.isAlwaysEager
    public final Double onActivityResized() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
