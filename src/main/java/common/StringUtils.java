/*
 * String helpers for repeating text, replacing substrings and comparing prefixes or regions, each
 * with optional case-insensitive matching.
 */
package common;

public class StringUtils extends StringUtilsBase {
    /** Returns the given sequence repeated {@code count} times. */
    public static final String repeat(CharSequence charSequence, int count) {
        String repeat;
        NullChecks.checkParameter(charSequence, "");
        if (count >= 0) {
            if (count == 0) {
                return "";
            }
            if (count == 1) {
                return charSequence.toString();
            }
            int length = charSequence.length();
            if (length == 0) {
                return "";
            }
            if (length != 1) {
                // The builder is sized to the final length up front, so appending never has to
                // grow it.
                StringBuilder sb = new StringBuilder(charSequence.length() * count);
                int copies = 1;
                if (1 <= count) {
                    // The loop appends the sequence count times. Count is at least 2 here, so the
                    // guard above always passes.
                    while (true) {
                        sb.append(charSequence);
                        if (copies == count) {
                            break;
                        }
                        copies++;
                    }
                }
                repeat = sb.toString();
                NullChecks.checkNotNull(repeat);
            } else {
                // A one-character sequence is filled straight into a char array, which skips the
                // builder.
                char charAt = charSequence.charAt(0);
                char[] chars = new char[count];
                for (int pos = 0; pos < count; pos++) {
                    chars[pos] = charAt;
                }
                repeat = new String(chars);
            }
            return repeat;
        }
        StringBuilder message = new StringBuilder("Count 'n' must be non-negative, but was ");
        message.append(count);
        message.append('.');
        throw new IllegalArgumentException(message.toString().toString());
    }

    /** Replaces every occurrence of {@code oldValue} in {@code text} with {@code newValue}. */
    public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        NullChecks.checkParameter(text, "");
        NullChecks.checkParameter(oldValue, "");
        NullChecks.checkParameter(newValue, "");
        CharSequence charSequence = (CharSequence) text;
        int index = StringSearch.indexOf(charSequence, oldValue, 0, ignoreCase);
        if (index < 0) {
            return text;
        }
        int length = oldValue.length();
        // An empty search value still has to advance by one character.
        int searchStep = length > 0 ? length : 1;
        // This is only an initial size guess for one match. If the int sum wraps negative, the
        // method throws OutOfMemoryError.
        int capacity = (text.length() - length) + newValue.length();
        if (capacity >= 0) {
            StringBuilder sb = new StringBuilder(capacity);
            int copyStart = 0;
            do {
                // Copies the text between the previous match and this one, then the replacement.
                sb.append(charSequence, copyStart, index).append(newValue);
                copyStart = index + length;
                if (index >= text.length()) {
                    break;
                }
                // replace("aXbX", "X", "-", false) finds X at 1 and then at 3, builds "a-b-" and
                // stops when the next search returns a negative index.
                index = StringSearch.indexOf(charSequence, oldValue, index + searchStep, ignoreCase);
            } while (index > 0);
            // Appends whatever follows the last match.
            sb.append(charSequence, copyStart, text.length());
            String result = sb.toString();
            NullChecks.checkExpressionValue(result, "");
            return result;
        }
        throw new OutOfMemoryError();
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        NullChecks.checkParameter(text, "");
        NullChecks.checkParameter(prefix, "");
        // The case-sensitive path uses String.startsWith. Otherwise the whole prefix is compared
        // from offset 0 through StringSearch.
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return StringSearch.regionMatches(text, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
        NullChecks.checkParameter(text, "");
        NullChecks.checkParameter(prefix, "");
        if (!ignoreCase) {
            // A startIndex outside the text makes String.startsWith return false, not throw.
            return text.startsWith(prefix, startIndex);
        }
        return StringSearch.regionMatches(text, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length,
            boolean ignoreCase) {
        NullChecks.checkParameter(text, "");
        NullChecks.checkParameter(other, "");
        // Only the ignoreCase path calls the case-folding overload of String.regionMatches.
        if (ignoreCase) {
            return text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }
        return text.regionMatches(thisOffset, other, otherOffset, length);
    }
}
