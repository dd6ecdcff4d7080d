package o;

/** A collection of util methods. */
public final class FirebaseMessagingService {
  /**
   * Converts the byte array into a hexadecimal string in which each digit is stored as an
   * individual {@code char}.
   */
  public static String toHex(byte[] byteArray) {
    String digits = "0123456789abcdef";
    StringBuilder sb = new StringBuilder(byteArray.length * 2);
    for (byte b : byteArray) {
      // Masking stops sign extension. For example, byte -1 becomes 255, which is written as "ff".
      int bi = b & 0xff;
      sb.append(digits.charAt(bi / 16));
      sb.append(digits.charAt(bi % 16));
    }
    return sb.toString();
  }
}
