/*
 * Turns a sequence of bytes into a source-style escaped string: common control characters, both
 * quotes and backslash become backslash escapes, printable ASCII stays as is, and any other byte
 * becomes a three-digit octal escape. ByteSource supplies the length and the bytes by index.
 */
package o;

final class StringEscaper {
    static String escape(ByteSource source) {
        StringBuilder sb = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            byte b = source.byteAt(i);
            switch (b) {
                case 7: // '\a'
                    sb.append("\\a");
                    break;
                case 8: // '\b'
                    sb.append("\\b");
                    break;
                case 9: // '\t'
                    sb.append("\\t");
                    break;
                case 10: // '\n'
                    sb.append("\\n");
                    break;
                case 11: // '\13'
                    sb.append("\\v");
                    break;
                case 12: // '\f'
                    sb.append("\\f");
                    break;
                case 13: // '\r'
                    sb.append("\\r");
                    break;
                case 34: // '"'
                    sb.append("\\\"");
                    break;
                case 39: // '\''
                    sb.append("\\'");
                    break;
                case 92: // '\\'
                    sb.append("\\\\");
                    break;
                default:
                    // The range 32 to 126 is printable ASCII; 127 and negative bytes fall through
                    // to octal.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // three-digit octal escape
                        sb.append('\\');
                        // The byte is promoted to a signed int, but masking each group keeps it to
                        // one octal digit, so -1 gives \377 and 0 gives \000.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    interface ByteSource {
        byte byteAt(int i);

        int length();
    }
}
