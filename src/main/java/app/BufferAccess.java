/*
 * Declares accessors for byte, char and encode buffers and decoded text, plus write, encode and
 * decode operations that each take an array and an int and return an int.
 */
package app;

public interface BufferAccess {
    byte[] getByteBuffer();

    char[] getCharBuffer();

    byte[] getEncodeBuffer();

    String getDecodedText();

    int writeChars(char[] chars, int i);

    int writeBytes(byte[] bytes, int i);

    int encodeChars(char[] chars, int i);

    int decodeBytes(byte[] bytes, int i);
}
