/*
 * Scans the RFC 2253 string form of an X.500 name with a single cursor, pos, over chars.
 * nextKeyword reads an attribute type and leaves pos at the start of its value, nextChar decodes
 * one backslash escape, and readHexPair turns two hex digits into a byte value. They share pos,
 * beginIndex and keyEnd, so calls must follow the order of the name. Structural errors throw
 * IllegalStateException, while escapes that are not valid UTF-8 come back as '?'.
 */
package o;

import javax.security.auth.x500.X500Principal;

final class DnParser {
    char[] chars;
    /**
     * Index just past the last character of the keyword most recently read.
     */
    int keyEnd;
    int mark;
    final String name;
    final int length;
    /**
     * Cursor into chars, moved forward by every read method except readHexPair.
     */
    int pos;
    /**
     * Start index of the current keyword, moved past any stripped OID prefix.
     */
    int beginIndex;

    public DnParser(X500Principal principal) {
        this.name = principal.getName("RFC2253");
        this.length = this.name.length();
    }

    /**
     * Returns null when only spaces remain; otherwise the keyword must be followed by '=',
     * optionally after spaces. For "CN=Foo" it gives beginIndex 0, keyEnd 2 and returns "CN" with
     * pos at 3, on 'F'.
     */
    final String nextKeyword() {
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        if (this.pos == this.length) {
            return null;
        }
        this.beginIndex = this.pos;
        this.pos++;
        while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ') {
            this.pos++;
        }
        if (this.pos >= this.length) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected end of DN: ");
            sb.append(this.name);
            throw new IllegalStateException(sb.toString());
        }
        this.keyEnd = this.pos;
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                this.pos++;
            }
            if (this.chars[this.pos] != '=' || this.pos == this.length) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Unexpected end of DN: ");
                sb2.append(this.name);
                throw new IllegalStateException(sb2.toString());
            }
        }
        this.pos++;
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        // Strip an "OID." prefix from the keyword
        if (this.keyEnd - this.beginIndex > 4 && this.chars[this.beginIndex + 3] == '.' && ((this.chars[this.beginIndex] == 'O' || this.chars[this.beginIndex] == 'o') && ((this.chars[this.beginIndex + 1] == 'I' || this.chars[this.beginIndex + 1] == 'i') && (this.chars[this.beginIndex + 2] == 'D' || this.chars[this.beginIndex + 2] == 'd')))) {
            this.beginIndex += 4;
        }
        return new String(this.chars, this.beginIndex, this.keyEnd - this.beginIndex);
    }

    /**
     * Expects pos on a backslash. A special character after it is returned as is; otherwise hex
     * pairs are decoded, and pos is left on the last hex digit consumed.
     */
    final char nextChar() {
        this.pos++;
        if (this.pos == this.length) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected end of DN: ");
            sb.append(this.name);
            throw new IllegalStateException(sb.toString());
        }
        char c = this.chars[this.pos];
        switch (c) {
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return c;
            default:
                // Hex-escaped byte, possibly the lead byte of a UTF-8 sequence
                int hi = readHexPair(this.pos);
                this.pos++;
                if (hi < 128) {
                    return (char) hi;
                }
                // Bytes 128 to 191 are UTF-8 continuation bytes and bytes above 247 are never lead
                // bytes, so neither can start a character.
                if (hi < 192 || hi > 247) {
                    return '?';
                }
                // Leads 192 to 223 take one continuation byte, 224 to 239 take two and 240 to 247
                // take three.
                int count = hi <= 223 ? 1 : hi <= 239 ? 2 : 3;
                // Keeps only the payload bits of the lead byte: 5 bits for one continuation, 4 for
                // two, 3 for three.
                hi &= (1 << (8 - (count + 2))) - 1;
                for (int i = 0; i < count; i++) {
                    int next = this.pos + 1;
                    this.pos = next;
                    // Every continuation byte must be its own backslash-hex escape; for "\C3\A9",
                    // 0xC3 gives 3, then 0xA9 gives (3<<6)+41 = 233, which is 'é'.
                    if (next == this.length || this.chars[this.pos] != '\\') {
                        return '?';
                    }
                    this.pos++;
                    int lo = readHexPair(this.pos);
                    this.pos++;
                    if ((lo & 192) != 128) {
                        return '?';
                    }
                    hi = (hi << 6) + (lo & 63);
                }
                return (char) hi;
        }
    }

    /**
     * Reads chars[c] and chars[c+1] without moving pos, accepts either letter case and throws if
     * the pair runs past the end or holds a non-hex digit; "2C" gives 2*16+12 = 44.
     */
    final int readHexPair(int c) {
        int b2;
        int b1;
        int pos2 = c + 1;
        if (pos2 >= this.length) {
            StringBuilder sb = new StringBuilder();
            sb.append("Malformed DN: ");
            sb.append(this.name);
            throw new IllegalStateException(sb.toString());
        }
        char hi = this.chars[c];
        if (hi >= '0' && hi <= '9') {
            b1 = hi - '0';
        } else if (hi >= 'a' && hi <= 'f') {
            b1 = (hi - 'a') + 10;
        } else if (hi < 'A' || hi > 'F') {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Malformed DN: ");
            sb2.append(this.name);
            throw new IllegalStateException(sb2.toString());
        } else {
            b1 = (hi - 'A') + 10;
        }
        char lo2 = this.chars[pos2];
        if (lo2 >= '0' && lo2 <= '9') {
            b2 = lo2 - '0';
        } else if (lo2 >= 'a' && lo2 <= 'f') {
            b2 = (lo2 - 'a') + 10;
        } else if (lo2 < 'A' || lo2 > 'F') {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Malformed DN: ");
            sb3.append(this.name);
            throw new IllegalStateException(sb3.toString());
        } else {
            b2 = (lo2 - 'A') + 10;
        }
        return (b1 << 4) + b2;
    }
}
