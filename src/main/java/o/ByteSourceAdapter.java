/*
 * Exposes a ByteSequence to ByteEscaper as a ByteSource: byteAt is forwarded unchanged, and length
 * comes from size().
 */
package o;

final class ByteSourceAdapter implements ByteEscaper.ByteSource {
    private ByteSequence keys;

    ByteSourceAdapter(ByteSequence keys) {
        this.keys = keys;
    }

    @Override
    public final byte byteAt(int i) {
        return this.keys.byteAt(i);
    }

    @Override
    public final int length() {
        return this.keys.size();
    }
}
