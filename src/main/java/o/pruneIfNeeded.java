/*
 * Escapes strings as JSON string content, without quotes, into chars or UTF-8 bytes, and also
 * encodes strings to UTF-8 bytes with no escaping. Each public method fills a first array of at
 * most 32000 elements and only creates a segmented writer when the output outgrows it; the
 * escaping byte method also creates one at its first escape or non-ASCII char. Once a writer
 * exists, every switch to a new array comes from it. Without a writer the result is a trimmed
 * copy; with one, it is what the writer assembles. Escape decisions come from the
 * ClearCacheRequest.onActivityLayout() table, and malformed surrogates raise
 * IllegalArgumentException.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public final class pruneIfNeeded {

    /**
     * Hex digit tables used for unicode escapes.
     */
    private static final char[] HEX_DIGITS_CHARS = ClearCacheRequest.onActivityResized(true);
    /**
     * Byte counterpart of the table above; both are indexed by a 4-bit value, so lookups always
     * pass c >> 4 or c & 0xF.
     */
    private static final byte[] HEX_DIGITS_BYTES = ClearCacheRequest.extraCallbackWithResult(true);

    /**
     * Every method is static, so this shared instance holds no state of its own.
     */
    private final static pruneIfNeeded INSTANCE = new pruneIfNeeded();

    public static pruneIfNeeded onActivityResized() {
        return INSTANCE;
    }

    /*
    ///////////////////////////////////////////////////////////////////////
    // Public API
    ///////////////////////////////////////////////////////////////////////
     */

    /**
     * Escapes given String as JSON String value content, switching to a
     * segmented buffer once the output outgrows the initial one.
     *
     * @param input String
     *
     * @return Buffer that contains {@code input} as JSON escaped String value,
     *    without surrounding double-quotes
     */
    public static char[] extraCallbackWithResult(String input)
    {
        int inputLen = input.length();
        int inPtr = 0;

        // Reserves room for about one extra char per 8 input chars, plus 6 more, capped at 1000
        // extra and 32000 total; for 80 input chars that is 80 + min(16, 1000) = 96.
        char[] outBuf = new char[Math.min(Math.max(16, inputLen + Math.min((inputLen >> 3) + 6, 1000)), 32000)];
        int outPtr = 0;

        final int[] escCodes = ClearCacheRequest.onActivityLayout();
        final int escCodesLength = escCodes.length;

        // Created only when outBuf overflows, so short results never build a segmented buffer.
        findBestSampleSize writer = null;
        char[] escapedBuffer = null;

        main_loop:
        while (inPtr < inputLen) {
            while (true) {
                char c = input.charAt(inPtr);
                // Chars at or beyond the table length are never escaped and are copied as-is.
                if (c < escCodesLength && escCodes[c] != 0) {
                    break;
                }
                // The writer takes over the full array and hands back a fresh segment, so writing
                // restarts at 0.
                if (outPtr >= outBuf.length) {
                    if (writer == null) { writer = findBestSampleSize.extraCallbackWithResult(outBuf); }
                    try {
                        outBuf = writer.onActivityLayout();
                    } catch (IOException e) { throw new IllegalStateException(e); }

                    outPtr = 0;
                }
                outBuf[outPtr++] = c;

                if (++inPtr >= inputLen) {
                    break main_loop;
                }
            }
            if (escapedBuffer == null) {
                escapedBuffer = new char[6];
                // Slots 0, 2 and 3 are fixed once here; later escapes only overwrite slots 1, 4
                // and 5.
                escapedBuffer[0] = '\\'; escapedBuffer[2] = '0'; escapedBuffer[3] = '0';
            }

            // Yes, a (single) escape is needed

            char c2 = input.charAt(inPtr);
            int escCode = escCodes[c2];
            int chars;
            if (escCode < 0) { // Unicode escape
                escapedBuffer[1] = 'u';
                escapedBuffer[4] = HEX_DIGITS_CHARS[c2 >> 4];
                escapedBuffer[5] = HEX_DIGITS_CHARS[c2 & 0xF];
                chars = 6;
            } else { // 2-char simple escape
                escapedBuffer[1] = (char)escCode;
                chars = 2;
            }
            int ptr = outPtr + chars;

            // For example, with 2 slots left and a 6-char escape, toCopy is 2, the other 4 chars
            // start the next segment, and outPtr becomes 4.
            if (ptr > outBuf.length) { // escape split over two segments
                int toCopy = outBuf.length - outPtr;
                if (toCopy > 0) {
                    System.arraycopy(escapedBuffer, 0, outBuf, outPtr, toCopy);
                }
                if (writer == null) {
                    writer = findBestSampleSize.extraCallbackWithResult(outBuf);
                }
                try {
                    outBuf = writer.onActivityLayout();
                } catch (IOException e) { throw new IllegalStateException(e); }
                chars -= toCopy;
                System.arraycopy(escapedBuffer, toCopy, outBuf, 0, chars);
                outPtr = chars;
            } else {
                System.arraycopy(escapedBuffer, 0, outBuf, outPtr, chars);
                outPtr += chars;
            }

            ++inPtr;
        }
        // No overflow happened, so the used prefix of the single array is the whole result.
        if (writer == null) {
            return Arrays.copyOfRange(outBuf, 0, outPtr);
        }

        // The writer is told how many chars of its current segment are filled before the result is
        // read from it.
        writer.extraCallbackWithResult = outPtr;
        try {
            // Contents are built once and cached by the buffer
            char[] result = writer.onNavigationEvent;
            if (result == null) {
                result = writer.extraCallback();
                writer.onNavigationEvent = result;
            }
            return result;
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /**
     * Escapes given String as JSON String value content and encodes
     * the result as UTF-8 bytes, without surrounding double-quotes.
     *
     * @param input String to escape
     *
     * @return UTF-8 bytes of {@code input} as JSON-escaped String value
     */
    public static byte[] extraCallback(String input) {
        int inputLen = input.length();
        int inPtr = 0;

        // Allows roughly 1.5 bytes per input char plus 6, at least 24 and at most 32000; 100 input
        // chars give 156 bytes.
        byte[] outBuf = new byte[Math.min(Math.max(24, inputLen + 6 + (inputLen >> 1)), 32000)];
        int outPtr = 0;

        onGetImageSuccess writer = null;

        main_loop:
        while (inPtr < inputLen) {
            // Fetched again on each pass of the outer loop.
            int[] escCodes = ClearCacheRequest.onActivityLayout();

            while (true) {
                char c = input.charAt(inPtr);
                // Plain ASCII needing no escape is copied one byte per char; anything else leaves
                // the fast loop.
                if (c > 0x7F || escCodes[c] != 0) {
                    break;
                }
                if (outPtr >= outBuf.length) {
                    if (writer == null) {
                        writer = onGetImageSuccess.extraCallbackWithResult(outBuf, outPtr);
                    }
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) c;

                if (++inPtr >= inputLen) {
                    break main_loop;
                }
            }

            // Any escape or multi-byte char is written through the writer or next to its segment
            // checks, so it must exist from here on.
            if (writer == null) {
                writer = onGetImageSuccess.extraCallbackWithResult(outBuf, outPtr);
            }
            // Guarantees room for the first byte of the multi-byte sequences below, which is
            // written without its own check.
            if (outPtr >= outBuf.length) {
                writer.ICustomTabsCallback();
                outBuf = writer.extraCallback;
                outPtr = 0;
            }

            int ch = input.charAt(inPtr++);
            if (ch <= 0x7F) { // fine, one-byte UTF-8
                int escCode = escCodes[ch];
                // The writer's position is synced before its single-byte appends and read back
                // afterwards, together with its current array, so the local view matches it.
                writer.onActivityLayout = outPtr;
                writer.onActivityLayout('\\');
                if (escCode < 0) { // unicode escape
                    writer.onActivityLayout('u');
                    if (ch > 0xFF) {
                        int hi = (ch >> 8) & 0xFF;
                        writer.onActivityLayout(HEX_DIGITS_BYTES[hi >> 4]);
                        writer.onActivityLayout(HEX_DIGITS_BYTES[hi & 0xF]);
                        ch &= 0xFF;
                    } else {
                        writer.onActivityLayout('0');
                        writer.onActivityLayout('0');
                    }

                    writer.onActivityLayout(HEX_DIGITS_BYTES[ch >> 4]);
                    writer.onActivityLayout(HEX_DIGITS_BYTES[ch & 0xF]);
                } else { // 2-char escape, easy
                    writer.onActivityLayout((byte)escCode);
                }
                outPtr = writer.onActivityLayout;
                outBuf = writer.extraCallback;
                continue main_loop;
            }
            // Two bytes, the second written at the end of the loop: 'é' (0xE9) gives 0xC3 then
            // 0xA9.
            if (ch <= 0x7FF) { // two-byte UTF-8
                outBuf[outPtr++] = (byte) (0xc0 | (ch >> 6));
            } else if (ch >= 0xD800 && ch <= 0xDFFF) {
                // A low surrogate first, or a high surrogate as the last char, is rejected before
                // pairing.
                if (ch > 0xDBFF) {
                    throw new IllegalArgumentException(writeLong.ICustomTabsCallback(ch));
                }
                if (inPtr >= input.length()) {
                    throw new IllegalArgumentException(writeLong.ICustomTabsCallback(ch));
                }
                int ch2 = input.charAt(inPtr++);
                // For example, 0xD83D followed by 0xDE00 gives 0x1F600, encoded below as F0 9F 98
                // 80.
                int codePoint = toCodePoint(ch, ch2);
                if (codePoint > 0x10FFFF) {
                    throw new IllegalArgumentException(writeLong.ICustomTabsCallback(codePoint));
                }
                outBuf[outPtr++] = (byte) ((codePoint >> 18) | 0xf0);
                if (outPtr >= outBuf.length) {
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((codePoint >> 12) & 0x3f));
                if (outPtr >= outBuf.length) {
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((codePoint >> 6) & 0x3f));
                ch = codePoint;
            } else {
                // Three bytes: 0x20AC gives E2, then 82 here and AC after the loop's final check.
                outBuf[outPtr++] = (byte) ((ch >> 12) | 0xe0);

                if (outPtr >= outBuf.length) {
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((ch >> 6) & 0x3f));
            }
            if (outPtr >= outBuf.length) {
                writer.ICustomTabsCallback();
                outBuf = writer.extraCallback;
                outPtr = 0;
            }
            outBuf[outPtr++] = (byte) (0x80 | (ch & 0x3f));
        }

        if (writer == null) {
            return Arrays.copyOfRange(outBuf, 0, outPtr);
        }

        // The final fill position of the current segment is handed over before the writer builds
        // the result.
        writer.onActivityLayout = outPtr;
        return writer.onActivityLayout();
    }

    /**
     * Encodes given String as UTF-8 bytes, without any escaping.
     *<p>
     * Code points beyond the BMP are expected as surrogate pairs.
     */
    public static byte[] onActivityResized(String input) {
        int inputLen = input.length();
        int inPtr = 0;

        // Let's start with default; 3 bytes per 2 input chars
        int outLen = Math.min(Math.max(24, inputLen + 6 + (inputLen >> 1)), 32000);
        byte[] outBuf = new byte[outLen];
        int outPtr = 0;

        onGetImageSuccess writer = null;

        while (inPtr < inputLen) {
            // Non-ASCII chars are handled in the first branch and ASCII chars in the else branch.
            int c = input.charAt(inPtr++);

            if (c > 0x7f) {
                // The first non-ASCII char creates the writer even without overflow; pure ASCII
                // input creates one only on overflow.
                if (writer == null) {
                    writer = onGetImageSuccess.extraCallbackWithResult(outBuf, outPtr);
                }
                if (outPtr >= outLen) {
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    // outLen is cached, so it must be refreshed whenever a new segment replaces
                    // outBuf.
                    outLen = outBuf.length;
                    outPtr = 0;
                }
                if (c < 0x800) { // 2-byte
                    outBuf[outPtr++] = (byte) (0xc0 | (c >> 6));
                } else if (c >= 0xD800 && c <= 0xDFFF) {
                    // Needs a high surrogate (0xD800 to 0xDBFF) with at least one char after it.
                    if ((c > 0xDBFF) || (inPtr >= input.length())) {
                        throw new IllegalArgumentException(writeLong.ICustomTabsCallback(c));
                    }
                    int d = input.charAt(inPtr++);
                    c = toCodePoint(c, d);
                    if (c > 0x10FFFF) { // illegal
                        throw new IllegalArgumentException(writeLong.ICustomTabsCallback(c));
                    }
                    outBuf[outPtr++] = (byte) ((c >> 18) | 0xf0);
                    if (outPtr >= outLen) {
                        writer.ICustomTabsCallback();
                        outBuf = writer.extraCallback;
                        outLen = outBuf.length;
                        outPtr = 0;
                    }
                    outBuf[outPtr++] = (byte) (0x80 | ((c >> 12) & 0x3f));
                    if (outPtr >= outLen) {
                        writer.ICustomTabsCallback();
                        outBuf = writer.extraCallback;
                        outLen = outBuf.length;
                        outPtr = 0;
                    }
                    outBuf[outPtr++] = (byte) (0x80 | ((c >> 6) & 0x3f));
                } else { // 3 bytes
                    outBuf[outPtr++] = (byte) ((c >> 12) | 0xe0);
                    if (outPtr >= outLen) {
                        writer.ICustomTabsCallback();
                        outBuf = writer.extraCallback;
                        outLen = outBuf.length;
                        outPtr = 0;
                    }
                    outBuf[outPtr++] = (byte) (0x80 | ((c >> 6) & 0x3f));
                }
                if (outPtr >= outLen) {
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outLen = outBuf.length;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | (c & 0x3f));
            } else {
                if (outPtr >= outLen) {
                    if (writer == null) {
                        writer = onGetImageSuccess.extraCallbackWithResult(outBuf, outPtr);
                    }
                    writer.ICustomTabsCallback();
                    outBuf = writer.extraCallback;
                    outLen = outBuf.length;
                    outPtr = 0;
                }

                outBuf[outPtr++] = (byte) c;
            }
        }

        if (writer == null) {
            return Arrays.copyOfRange(outBuf, 0, outPtr);
        }

        writer.onActivityLayout = outPtr;
        return writer.onActivityLayout();
    }

    private static int toCodePoint(int highSurrogate, int lowSurrogate) {
        // The second char must lie in 0xDC00 to 0xDFFF, otherwise the message names both chars in
        // hex.
        boolean surrogate = (lowSurrogate < 0xdc00 || lowSurrogate > 0xdfff);
        if (surrogate) {
            StringBuilder sb = new StringBuilder();
            sb.append("Broken surrogate pair: first char 0x");
            String high = Integer.toHexString(highSurrogate);
            sb.append(high);
            sb.append(", second 0x");
            String low = Integer.toHexString(lowSurrogate);
            sb.append(low);
            sb.append("; illegal combination");
            throw new IllegalArgumentException(sb.toString());
        } else {
            // Each surrogate contributes 10 bits: 0xD83D and 0xDE00 give 0x10000 + (0x3D << 10) +
            // 0x200 = 0x1F600.
            int codePoint = 0x10000 + ((highSurrogate - 0xd800) << 10) + (lowSurrogate - 0xdc00);
            return codePoint;
        }
    }
}
