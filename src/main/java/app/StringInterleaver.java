/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package app;

public final class StringInterleaver {
    static String interleave(String a, String b) {
        // a must be as long as b or exactly one character longer. For example, "ace" and "bd" give
        // "abcde", while "ab" and "abc" throw.
        int length = a.length() - b.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); i++) {
            sb.append(a.charAt(i));
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }
}
