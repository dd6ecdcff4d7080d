/*
 * Decodes, validates and encodes UTF-8 using plain array indexing. Each routine first runs a tight
 * loop over leading ASCII bytes or chars, then falls into a general loop that handles one- to
 * four-byte sequences based on the lead byte or char. decodeUtf8 fills a char array and throws
 * InvalidDataException on a truncated sequence. partialIsValidUtf8 reports a state for a trailing
 * incomplete sequence. encodeUtf8 writes into a range the caller sizes and throws on overflow or
 * an unpaired surrogate.
 */
package o;

final class SafeUtf8Processor extends Utf8Processor {
    @Override // o.Utf8Processor
    final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidDataException {
        // ORing index, size and the room left after the range is negative if any of them is
        // negative, so one test covers all bounds. For example, length 10, index 8 and size 4
        // gives 10-8-4 = -2, which fails.
        if ((index | size | (bytes.length - index - size)) >= 0) {
            int limit = index + size;
            // size chars are always enough: each byte yields at most one char, and a four-byte
            // sequence yields only two.
            char[] chars = new char[size];
            int prefixLength = 0;
            while (index < limit) {
                byte first = bytes[index];
                // A negative signed byte has its high bit set, which ends the ASCII fast path.
                if (first < 0) {
                    break;
                }
                index++;
                Utf8Decoding.handleOneByte(first, chars, prefixLength);
                prefixLength++;
            }
            int charCount = prefixLength;
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                // After one ASCII byte, any further ASCII run is used up here before lead bytes
                // are tested again.
                if (lead >= 0) {
                    Utf8Decoding.handleOneByte(lead, chars, charCount);
                    charCount++;
                    index = next;
                    while (index < limit) {
                        byte ascii = bytes[index];
                        if (ascii < 0) {
                            break;
                        }
                        index++;
                        Utf8Decoding.handleOneByte(ascii, chars, charCount);
                        charCount++;
                    }
                } else if (lead < -32) {
                    if (next < limit) {
                        Utf8Decoding.handleTwoBytes(lead, bytes[next], chars, charCount);
                        charCount++;
                        index += 2;
                    } else {
                        throw InvalidDataException.invalidUtf8();
                    }
                } else if (lead < -16) {
                    if (next < limit - 1) {
                        int thirdIndex = next + 1;
                        Utf8Decoding.handleThreeBytes(lead, bytes[next], bytes[thirdIndex], chars, charCount);
                        charCount++;
                        index = thirdIndex + 1;
                    } else {
                        throw InvalidDataException.invalidUtf8();
                    }
                } else if (next < limit - 2) {
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    int fourthIndex = thirdIndex + 1;
                    byte third = bytes[thirdIndex];
                    index = fourthIndex + 1;
                    Utf8Decoding.handleFourBytes(lead, second, third, bytes[fourthIndex], chars, charCount);
                    // A four-byte sequence becomes a surrogate pair, so it takes two chars.
                    charCount += 2;
                } else {
                    throw InvalidDataException.invalidUtf8();
                }
            }
            // Only the first charCount chars are used; the rest of the array is dropped.
            return new String(chars, 0, charCount);
        }
        Object[] args = {Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)};
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", args));
    }

    // Returns 0 for complete input, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
    @Override // o.Utf8Processor
    final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // Skip the ASCII prefix.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        // Input that is all ASCII is complete.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // A two-byte lead at the very end is returned as the state. Otherwise the lead
                // must be at least -62 and the next byte a continuation byte, which is at most
                // -65.
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    // index moves past both bytes before the second byte is checked, so continue
                    // resumes right after the pair.
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain, so Utf8Util.incompleteStateFor packs the
                        // bytes present into the returned state.
                        return Utf8Util.incompleteStateFor(bytes, next, limit);
                    }
                    byte second = bytes[next];
                    // The second byte must be a continuation byte, and two particular lead bytes
                    // allow only a narrower range for it.
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                        return -1;
                    }
                    // next is set to the end of the sequence, while index moves to the third byte
                    // for its check.
                    next = index + 3;
                    index += 2;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    if (next >= limit - 2) {
                        return Utf8Util.incompleteStateFor(bytes, next, limit);
                    }
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Adding 112 to the second byte and combining it with the lead's low bits
                    // gives zero only for allowed lead and second-byte pairs. For lead -16, second
                    // byte -112 gives 0 and passes, while -113 gives -1 and fails.
                    if (((first << 28) + second) >> 30 != 0 || bytes[index + 2] > -65) {
                        return -1;
                    }
                    next = index + 4;
                    index += 3;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            // ASCII bytes reach this point unchanged and advance by one.
            index = next;
        }
        return 0;
    }

    @Override // o.Utf8Processor
    final int encodeUtf8(String str, byte[] bytes, int offset, int length) {
        int nextIndex;
        int position;
        char ascii;
        int charCount = str.length();
        int limit = offset + length;
        int i = 0;
        while (i < charCount && (position = i + offset) < limit && (ascii = str.charAt(i)) < 128) {
            bytes[position] = (byte) ascii;
            i++;
        }
        if (i == charCount) {
            return offset + charCount;
        }
        int out = offset + i;
        while (i < charCount) {
            char c = str.charAt(i);
            // An ASCII char that no longer fits falls through to the overflow checks below and
            // ends in an ArrayIndexOutOfBoundsException.
            if (c < 128 && out < limit) {
                bytes[out] = (byte) c;
                out++;
            } else if (c >= 2048 || out > limit - 2) {
                // Non-surrogate chars use three bytes when there is room for them.
                if ((c < 55296 || 57343 < c) && out <= limit - 3) {
                    // The cast to byte keeps only the low eight bits, so the wide constants in the
                    // OR act as lead-byte markers.
                    bytes[out] = (byte) ((c >>> '\f') | 480);
                    bytes[out + 1] = (byte) (((c >>> 6) & 63) | 128);
                    bytes[out + 2] = (byte) ((c & '?') | 128);
                    out += 3;
                } else if (out <= limit - 4) {
                    int lowIndex = i + 1;
                    if (lowIndex != charCount) {
                        char low = str.charAt(lowIndex);
                        if (Character.isSurrogatePair(c, low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            bytes[out] = (byte) ((codePoint >>> 18) | 240);
                            bytes[out + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            bytes[out + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            bytes[out + 3] = (byte) ((codePoint & 63) | 128);
                            out += 4;
                            i = lowIndex + 1;
                            continue;
                        }
                        i = lowIndex;
                    }
                    throw new UnpairedSurrogateException(i - 1, charCount);
                } else if (55296 <= c && c <= 57343 && ((nextIndex = i + 1) == str.length() || !Character.isSurrogatePair(c, str.charAt(nextIndex)))) {
                    throw new UnpairedSurrogateException(i, charCount);
                } else {
                    StringBuilder sb = new StringBuilder("Failed writing ");
                    sb.append(c);
                    sb.append(" at index ");
                    sb.append(out);
                    throw new ArrayIndexOutOfBoundsException(sb.toString());
                }
            } else {
                // Chars from 128 to 2047 take two bytes.
                bytes[out] = (byte) ((c >>> 6) | 960);
                bytes[out + 1] = (byte) ((c & '?') | 128);
                out += 2;
            }
            i++;
        }
        return out;
    }
}
