/*
 * Declares UTF-8 operations: decoding a byte range, and encoding strings or single characters into
 * a byte range.
 */
package o;

abstract class Utf8Codec {
  abstract String decode(byte[] bytes, int offset, int len) throws MalformedDataException;

  abstract int encode(String string, byte[] bytes, int offset, int len);

  abstract int encodeUtf8Char(int ch, byte[] bytes, int offset, int remaining);
}
