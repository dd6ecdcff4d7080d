/*
 * Base for byte sources whose bytes can be rebuilt on demand. The result of computeBytes is held
 * only weakly and shared by all callers until it is collected.
 */
package o;

import java.lang.ref.WeakReference;

abstract class CachedBytesSource extends m {
    /**
     * The reference starts empty, so the first call always reaches computeBytes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    CachedBytesSource(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] computeBytes();

    // keeps the computed bytes only weakly and recomputes them once collected
    @Override
    final byte[] ICustomTabsCallback() {
        byte[] bytes;
        // computeBytes runs inside the lock, so two threads never compute at once. A second caller
        // then sees the stored array.
        synchronized (this) {
            bytes = this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
