package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** A collection of util methods. */
public final class FirebaseMessagingKtxRegistrar {
  /**
   * Copies all individual array in {@code chunks} in the given order, and returns the result.
   */
  public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
    int length = 0;
    for (byte[] chunk : chunks) {
      // The check is written as a subtraction so that the running total is never computed past
      // Integer.MAX_VALUE and cannot wrap negative.
      if (length > Integer.MAX_VALUE - chunk.length) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      length += chunk.length;
    }
    byte[] output = new byte[length];
    // With no chunks, or only empty ones, the result is a zero-length array.
    int copied = 0;
    for (byte[] chunk : chunks) {
      System.arraycopy(chunk, 0, output, copied, chunk.length);
      copied += chunk.length;
    }
    return output;
  }

  /**
   * Compute and return the xor of {@code bytes1} and {@code bytes2}.
   */
  public static final byte[] xor(
      final byte[] bytes1, int offset1, final byte[] bytes2, int offset2, int length) {
    // These bounds are compared by subtraction so that offset plus length is never formed and
    // cannot overflow.
    if (length < 0
        || bytes1.length - length < offset1
        || bytes2.length - length < offset2) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor "
              + "result in out-of-bond accesses.");
    }
    byte[] xor = new byte[length];
    for (int i = 0; i < length; i++) {
      xor[i] = (byte) (bytes1[i + offset1] ^ bytes2[i + offset2]);
    }
    return xor;
  }

  /**
   * Compute and sets {@code output} to the xor of {@code bytes1} and {@code bytes2}.
   */
  public static final void xor(
      final ByteBuffer output, final ByteBuffer bytes1, final ByteBuffer bytes2, int length) {
    if (length < 0 || bytes1.remaining() < length
        || bytes2.remaining() < length || output.remaining() < length) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor "
          + "result in out-of-bond accesses.");
    }
    // Relative get and put advance the position of all three buffers by length. Bytes beyond
    // length stay unread.
    for (int i = 0; i < length; i++) {
      output.put((byte) (bytes1.get() ^ bytes2.get()));
    }
  }
}
