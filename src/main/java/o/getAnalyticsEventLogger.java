/*
 * Exposes a window of a byte array as its own sequence of bytes. The window starts at offset and
 * holds limit bytes; the checked accessor maps index 0 to bytes[offset], while the other accessor
 * skips the range check.
 */
package o;

final class getAnalyticsEventLogger extends notifyEventReceivers {
    private final int limit;
    private final int offset;

    @Override
    public final byte onActivityLayout(int i) {
        // A single test covers both bounds: length - (i + 1) is negative when i >= length, and i
        // is negative when i < 0, so the OR is negative in either case. With length 5, i = 5 gives
        // -1 | 5, which is negative.
        if (((ICustomTabsCallback() - (i + 1)) | i) >= 0) {
            return this.onActivityResized[this.offset + i];
        }
        if (i < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Index < 0: ");
            sb.append(i);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Index > length: ");
        sb2.append(i);
        sb2.append(", ");
        sb2.append(ICustomTabsCallback());
        throw new ArrayIndexOutOfBoundsException(sb2.toString());
    }

    @Override
    final byte ICustomTabsCallback(int i) {
        // Performs no bounds check, so callers must pass an index already known to be in range.
        return this.onActivityResized[this.offset + i];
    }

    @Override
    protected final int extraCallbackWithResult() {
        return this.offset;
    }

    @Override
    public final int ICustomTabsCallback() {
        return this.limit;
    }

    getAnalyticsEventLogger(byte[] bytes, int i, int length) {
        super(bytes);
        // The range from i to i + length is checked against the full array length before the
        // offset and length are stored.
        onActivityLayout(i, i + length, bytes.length);
        this.offset = i;
        this.limit = length;
    }
}
