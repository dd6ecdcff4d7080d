/*
 * Lets one thread block until another delivers a Bundle through setResult, then reads one value
 * stored under the empty key as a typed Long or String. The bundleRef monitor guards both the
 * ready flag and the stored bundle, and setResult sets them and then wakes one waiter.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleWaiter extends BundleCallback {
    private boolean ready;
    private final AtomicReference<Bundle> bundleRef = new AtomicReference<>();

    public final Bundle awaitBundle(long timeoutMs) {
        Bundle result;
        synchronized (bundleRef) {
            // Skips waiting when the result arrived before this call; after a timeout or spurious
            // wakeup it falls through and returns whatever is stored, possibly null.
            if (!ready) {
                try {
                    bundleRef.wait(timeoutMs);
                } catch (InterruptedException e) {
                    // An interrupt while waiting yields null, the same as a timeout with no
                    // result.
                    return null;
                }
            }
            result = bundleRef.get();
        }
        return result;
    }

    public final Long awaitLong(long timeoutMs) {
        return getValue(awaitBundle(timeoutMs), Long.class);
    }

    public static <T> T getValue(Bundle bundle, Class<T> cls) {
        T t;
        // Returns null for a null bundle or a missing entry; a value of another type is logged and
        // its ClassCastException rethrown.
        if (bundle == null || (t = (T) bundle.get("")) == null) {
            return null;
        }
        try {
            return cls.cast(t);
        } catch (ClassCastException e) {
            Log.w("", String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), t.getClass().getCanonicalName()), e);
            throw e;
        }
    }

    public final String awaitString(long timeoutMs) {
        return getValue(awaitBundle(timeoutMs), String.class);
    }

    @Override
    public final void setResult(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                // Wakes at most one thread blocked in awaitBundle.
                this.bundleRef.notify();
            }
        }
    }
}
