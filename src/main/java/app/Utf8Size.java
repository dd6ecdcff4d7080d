/*
 * Counts the bytes that the UTF-8 encoding of str's chars from beginIndex to endIndex would take,
 * without encoding anything.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8Size {
    public static final long utf8Size(String str, int beginIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(str, "");
        if (endIndex < 0) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < 0").toString());
        } else if (endIndex <= str.length()) {
            long size = 0;
            int index = beginIndex;
            while (index < endIndex) {
                char charAt = str.charAt(index);
                // Chars below 128 take one byte, below 2048 two, and other non-surrogates three;
                // for example 233 counts 2 and 8364 counts 3.
                if (charAt < 128) {
                    size++;
                } else {
                    int byteCount;
                    if (charAt < 2048) {
                        byteCount = 2;
                    } else if (charAt < 55296 || charAt > 57343) {
                        byteCount = 3;
                    } else {
                        // A valid surrogate pair takes four bytes; a lone surrogate counts as one.
                        int next = index + 1;
                        char low = next < endIndex ? str.charAt(next) : (char) 0;
                        // A char above 56319 is itself a low surrogate and counts alone; a high
                        // one also counts alone when the next char lies outside 56320..57343, as
                        // with the 0 used past endIndex.
                        if (charAt > 56319 || low < 56320 || low > 57343) {
                            size++;
                            index = next;
                        } else {
                            size += 4;
                            index += 2;
                        }
                        // Skips the shared index++ because both branches already advanced index.
                        continue;
                    }
                    size += byteCount;
                }
                index++;
            }
            return size;
        } else {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + str.length()).toString());
        }
    }
}
