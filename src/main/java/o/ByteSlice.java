/*
 * Keeps its own copy of a range of a byte array and compares, hashes and prints by content, so it
 * can serve as a map key.
 */
package o;

import java.util.Arrays;

public final class ByteSlice {

    public final byte[] data;

    /**
     * The range is copied, so later writes to the source array do not change this slice. A range
     * running past the end of the source makes System.arraycopy throw.
     */
    public ByteSlice(byte[] bytes, int offset, int length) {
        this.data = new byte[length];
        System.arraycopy(bytes, offset, this.data, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteSlice)) {
            return false;
        }
        return Arrays.equals(((ByteSlice) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        sb.append(HexUtil.encode(this.data));
        sb.append(")");
        return sb.toString();
    }
}
