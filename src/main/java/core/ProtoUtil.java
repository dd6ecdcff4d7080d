/*
 * Static helpers for protobuf-style messages: null checks, UTF-8 conversion and validation,
 * hashing of byte arrays, longs and booleans, and merging one message into another through a
 * builder. Nested interfaces describe numbered enum values, suppliers of them, a condition, and
 * random-access lists that can be frozen.
 */
package core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
    static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    public interface EnumValue {
        int getNumber();
    }

    public interface ValueSupplier<T extends EnumValue> {
        T getValue();
    }

    public interface Condition {
        boolean holds();
    }

    public interface ProtoList<E> extends List<E>, RandomAccess {
        ProtoList<E> copyWithCapacity(int i);

        boolean isModifiable();

        void makeImmutable();
    }

    static {
        // Builds a charset, a buffer and a CodedInput over the empty array, discarding each
        // result.
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        CodedInput.newInstance(EMPTY_BYTES, 0, 0, false);
    }

    static <T> T identity(T t) {
        return t;
    }

    static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static boolean isValidUtf8(byte[] bArr) {
        return Utf8Validator.isValid(bArr);
    }

    public static String toStringUtf8(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    // Seeds the hash with the length; a zero result is mapped to 1.
    public static int hashBytes(byte[] bArr) {
        int length = bArr.length;
        int hash = length;
        for (int i = 0; i < length; i++) {
            // Bytes are signed, so values above 127 subtract. Example: for {1, 2} the hash starts
            // at 2, becomes 63, then 1955.
            hash = (hash * 31) + bArr[i];
        }
        return hash == 0 ? 1 : hash;
    }

    /**
     * Continues a running hash from the starting value i, folding in i3 bytes from offset i2 with
     * the same multiplier 31, but without length seeding or zero mapping.
     */
    static int partialHash(int i, byte[] bArr, int i2, int i3) {
        int end = i2 + i3;
        while (i2 < end) {
            i = (i * 31) + bArr[i2];
            i2++;
        }
        return i;
    }

    static Object mergeMessage(Object obj, Object obj2) {
        return ((ProtoMessage) obj).toBuilder().mergeFrom((ProtoMessage) obj2).build();
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low 32 bits, then truncates to int.
        return (int) (j ^ (j >>> 32));
    }

    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }
}
