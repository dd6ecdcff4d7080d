/*
 * Converts a sequence of bytes into a printable string using C-style backslash escapes. Double
 * quote, apostrophe and backslash get a backslash prefix. Common control bytes become letter
 * escapes. Any other byte outside printable ASCII becomes three octal digits, and the remaining
 * bytes are copied as characters.
 */
package o;

final class ByteEscaper {
    interface ByteSource {
        byte byteAt(int i);

        int length();
    }

    static String escape(ByteSource source) {
        StringBuilder escaped = new StringBuilder(source.length());
        // The builder's starting capacity is only a hint, because one escaped byte can add up to
        // three extra characters.
        for (int i = 0; i < source.length(); i++) {
            byte b = source.byteAt(i);
            // The checks for the double quote and the backslash wrap the whole switch, so those
            // two bytes never reach the control-byte cases.
            if (b != 34) {
                if (b == 39) {
                    escaped.append("\\'");
                } else if (b != 92) {
                    switch (b) {
                        case 7:
                            escaped.append("\\a");
                            break;
                        case 8:
                            escaped.append("\\b");
                            break;
                        case 9:
                            escaped.append("\\t");
                            break;
                        case 10:
                            escaped.append("\\n");
                            break;
                        case 11:
                            escaped.append("\\v");
                            break;
                        case 12:
                            escaped.append("\\f");
                            break;
                        case 13:
                            escaped.append("\\r");
                            break;
                        default:
                            // Bytes outside printable ASCII become a three-digit octal escape.
                            if (b < 32 || b > 126) {
                                escaped.append('\\');
                                // Java bytes are signed, so values above 127 arrive negative and
                                // are caught by b < 32. The masks keep the low eight bits, and
                                // adding 48 gives each digit's character. For example, -56 (0xC8)
                                // gives the digits 3, 1 and 0, so the output is \310.
                                escaped.append((char) (((b >>> 6) & 3) + 48));
                                escaped.append((char) (((b >>> 3) & 7) + 48));
                                escaped.append((char) ((b & 7) + 48));
                                break;
                            } else {
                                escaped.append((char) b);
                                break;
                            }
                    }
                } else {
                    escaped.append("\\\\");
                }
            } else {
                escaped.append("\\\"");
            }
        }
        return escaped.toString();
    }
}
