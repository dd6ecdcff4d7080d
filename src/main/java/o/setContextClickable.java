/*
 * Helpers for hex and UTF-8 handling: a shared lowercase hex digit table, a bulk copy of a
 * source's data bytes into a target, a UTF-8 scan that measures a prefix in UTF-16 chars while
 * rejecting control and malformed input, and a hex digit parser that accepts either case.
 */
package o;

public final class setContextClickable {
    private static final char HEX_DIGITS[] = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', 
        '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Returns the same array instance on every call, so a change made by one caller is seen by all
     * callers.
     */
    public static final char[] ICustomTabsCallback() {
        return HEX_DIGITS;
    }

    public static final void ICustomTabsCallback(getFitsSystemWindows getfitssystemwindows, getLocationInSurface getlocationinsurface, int i, int j) {
        createExceptionWithGenericMessage.ICustomTabsCallback(getfitssystemwindows, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(getlocationinsurface, "");
        // Writes j bytes of data, starting at offset i, into the target.
        getlocationinsurface.ICustomTabsCallback(getfitssystemwindows.data, i, j);
    }

    // Counts UTF-16 chars for at most 64 code points; -1 if a control character
    // or invalid UTF-8 is met before that limit.
    public static final int onActivityResized(byte bytes[]) {
        // i is the byte position, j the number of code points accepted so far, and charCount the
        // UTF-16 length; once j reaches 64, the method returns charCount instead of reading
        // further.
        int byteCount = bytes.length;
        int i = 0;
        int j = 0;
        int charCount = 0;

        while (i < byteCount) {
            byte b = bytes[i];
            // Non-negative bytes are ASCII, and each one adds exactly one char.
            if (b >= 0) {
                int next = j + 1;
                if (j != 64) {
                    // Rejected values are 0-31 except 10 and 13, plus 127; for wider code points
                    // the same test also rejects 128-159 and U+FFFD (65533). For example, a tab
                    // (9) makes the result -1.
                    if (b != 10 && b != 13 && (b >= 0 && b < 32 || 127 <= b && b < 160) || b == 65533) {
                        return -1;
                    }
                    charCount += b < 65536 ? 1 : 2;
                    i++;
                    // Run of single-byte characters
                    while (true) {
                        j = next;
                        if (i >= byteCount) {
                            break;
                        }
                        byte b1 = bytes[i];
                        if (b1 < 0) {
                            break;
                        }
                        i++;
                        next = j + 1;
                        if (j == 64) {
                            return charCount;
                        }
                        if (b1 != 10 && b1 != 13 && (b1 >= 0 && b1 < 32 || 127 <= b1 && b1 < 160) || b1 == 65533) {
                            return -1;
                        }
                        charCount += b1 < 65536 ? 1 : 2;
                    }
                    continue;
                }
            } else {
                // A shift by 5 that gives -2 marks a 110xxxxx lead byte; a shift by 4 giving -2
                // marks 1110xxxx, and a shift by 3 giving -2 marks 11110xxx.
                if (b >> 5 != -2) {
                    int next;
                    if (b >> 4 == -2) {
                        int last = i + 2;
                        // A truncated or malformed sequence yields -1, except when 64 code points
                        // were already accepted, in which case the count so far is returned.
                        if (byteCount <= last) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b1 = bytes[i + 1];
                        if ((b1 & 0xc0) != 128) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[last];
                        if ((b2 & 0xc0) != 128) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // The XOR constant strips the lead and continuation markers along with the
                        // sign-extended bits; for example, E2 82 AC decodes to 0x20AC. Values
                        // under 2048 are overlong and 55296-57343 are surrogates, and both are
                        // rejected.
                        int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                        if (codePoint < 2048) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint && codePoint < 57344) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        next = j + 1;
                        if (j == 64) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        i += 3;
                    } else {
                        if (b >> 3 != -2) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int last = i + 3;
                        if (byteCount <= last) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b1 = bytes[i + 1];
                        if ((b1 & 0xc0) != 128) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[i + 2];
                        if ((b2 & 0xc0) != 128) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b3 = bytes[last];
                        if ((b3 & 0xc0) != 128) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // Four-byte sequences must decode to 65536-1114111 and must not be
                        // surrogates. Each accepted one adds 2 chars, a surrogate pair in UTF-16.
                        int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                        if (codePoint > 1114111) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (55296 <= codePoint && codePoint < 57344) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if (codePoint < 65536) {
                            if (j != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        next = j + 1;
                        if (j == 64) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        i += 4;
                    }
                    j = next;
                    continue;
                }
                // Two-byte path: C3 A9 gives -3904 ^ (-87 ^ 0xf80) = 233 and adds one char; a
                // result under 128, such as from C0 80, is overlong and rejected.
                int second = i + 1;
                if (byteCount <= second) {
                    if (j != 64) {
                        return -1;
                    }
                } else {
                    byte b1 = bytes[second];
                    if ((b1 & 0xc0) == 128) {
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        if (codePoint < 128) {
                            if (j != 64) {
                                return -1;
                            }
                        } else if (j != 64) {
                            if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && codePoint < 32 || 127 <= codePoint && codePoint < 160) || codePoint == 65533) {
                                return -1;
                            }
                            charCount += codePoint < 65536 ? 1 : 2;
                            i += 2;
                            j++;
                            continue;
                        }
                    } else if (j != 64) {
                        return -1;
                    }
                }
            }
            // Reached only when j is already 64 on a path that does not return directly, so the
            // count so far is returned.
            break;
        }
        return charCount;
    }

    /**
     * '0'-'9' map to 0-9, and 'a'-'f' or 'A'-'F' map to 10-15; the exclusive bounds ':' and 'g' or
     * 'G' are the characters just past each range. For example, 'c' gives 99 - 97 + 10 = 12, and
     * any other character throws IllegalArgumentException naming it.
     */
    public static final int onActivityLayout(char c) {
        if ('0' <= c && ':' > c) {
            return c - 48;
        } else if ('a' <= c && 'g' > c) {
            return c - 97 + 10;
        } else if ('A' <= c && 'G' > c) {
            return c - 65 + 10;
        } else {
            StringBuilder builder;
            builder = new StringBuilder();
            builder.append("Unexpected hex digit: ");
            builder.append(c);

            throw new IllegalArgumentException(builder.toString());
        }
    }
}
