/*
 * Byte-level helpers that work over a chain of segments linked by next, each with its own data,
 * pos and limit. rangeEquals compares a byte range across segment boundaries. readLine reads a
 * line that ends at a given index. select matches the buffered bytes against a trie of options.
 * select treats a return to head as the end of the buffered data. HEX_DIGITS is built once, in the
 * static block.
 */
package o;

public final class ByteStringUtils {
    /**
     * Lower-case hex digit bytes, where the index is the digit value; for example, index 10 holds
     * 'a'. hexDigits returns this array itself, not a copy.
     */
    private static final byte[] HEX_DIGITS;

    public static final byte[] hexDigits() {
        return HEX_DIGITS;
    }

    /**
     * Compares bytes[bytesOffset, bytesLimit) with the chain's bytes starting at segmentPos,
     * hopping to next whenever limit is reached. An empty range returns true. For example, bytes
     * {1,2,3}, with 1,2 at the end of one segment and 3 first in the next, gives true after one
     * hop.
     */
    public static final boolean rangeEquals(setHasTransientState segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) segment, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) bytes, "");
        int limit = segment.limit;
        byte[] data = segment.data;
        while (bytesOffset < bytesLimit) {
            // The hop comes before the read, so a segmentPos already equal to limit on entry also
            // moves on first.
            if (segmentPos == limit) {
                // Continue in the next segment.
                segment = segment.next;
                createExceptionWithGenericMessage.ICustomTabsCallback((Object) segment);
                data = segment.data;
                segmentPos = segment.pos;
                limit = segment.limit;
            }
            if (data[segmentPos] != bytes[bytesOffset]) {
                return false;
            }
            segmentPos++;
            bytesOffset++;
        }
        return true;
    }

    /**
     * If the byte before index is 13, the text is read with previous in place of index and
     * onPostMessage gets 2 instead of 1. For example, index 5 with byte 4 equal to 13 calls
     * onActivityLayout(4, …) and then onPostMessage(2). An index of 0 skips the check, so position
     * -1 is never read.
     */
    public static final String readLine(getLocationInSurface buffer, long index) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) buffer, "");
        if (index > 0) {
            long previous = index - 1;
            // A carriage return (13) just before the end is dropped as well.
            if (buffer.extraCallbackWithResult(previous) == (byte) 13) {
                String line = buffer.onActivityLayout(previous, isImmersive.extraCallbackWithResult);
                buffer.onPostMessage(2L);
                return line;
            }
        }
        String line = buffer.onActivityLayout(index, isImmersive.extraCallbackWithResult);
        buffer.onPostMessage(1L);
        return line;
    }

    /**
     * With selectTruncated false, a match cut short yields the last prefix index or -1 rather than
     * -2.
     */
    public static int selectDefault(getLocationInSurface buffer, setAutofillHints options) {
        return select(buffer, options, false);
    }

    // Walks the options' trie over the buffer's segments; -2 marks a match cut short by the end of the data.
    public static final int select(getLocationInSurface buffer, setAutofillHints options, boolean selectTruncated) {
        // Trie layout as read here: trie[triePos] is negative for a scan node, whose magnitude is
        // its byte count, or else the child count of a select node. trie[triePos+1] is the option
        // index for reaching that node, or -1. A next step of 0 or more is the result; a negative
        // one is the negated position of the next node.
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) buffer, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) options, "");
        setHasTransientState head = buffer.head;
        // With no head segment there are no bytes to match.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.onActivityResized;
        setHasTransientState segment = head;
        // Holds the last option index seen on the path, which is returned when a later byte fails
        // to match.
        int prefixIndex = -1;
        int triePos = 0;
        outer:
        while (true) {
            int scanOrSelect = trie[triePos];
            int childrenStart = triePos + 2;
            int possiblePrefixIndex = trie[triePos + 1];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment is null once the previous step used up the last byte; this node's prefix
            // index has already been recorded above.
            if (segment == null) {
                break;
            }
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan: the next bytes must all match in sequence.
                int scanPos = childrenStart;
                while (true) {
                    int nextPos = pos + 1;
                    int b = data[pos] & 255;
                    int nextScanPos = scanPos + 1;
                    if (b != trie[scanPos]) {
                        return prefixIndex;
                    }
                    // For example, scanOrSelect -3 with childrenStart 10 compares trie[10..12].
                    // The scan completes when nextScanPos reaches 13, and trie[13] holds the next
                    // step.
                    boolean scanComplete = nextScanPos == childrenStart - scanOrSelect;
                    if (nextPos == limit) {
                        createExceptionWithGenericMessage.ICustomTabsCallback((Object) segment);
                        segment = segment.next;
                        createExceptionWithGenericMessage.ICustomTabsCallback((Object) segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Coming back to head means every buffered byte was read. Mid-scan that is
                        // a truncated match, which leaves the outer loop.
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextScanPos];
                        pos = nextPos;
                        break;
                    }
                    pos = nextPos;
                    scanPos = nextScanPos;
                }
            } else {
                // Select: pick the child whose byte matches.
                int nextPos = pos + 1;
                int b = data[pos] & 255;
                int selectPos = childrenStart;
                while (true) {
                    // All scanOrSelect child bytes were tried and none matched.
                    if (selectPos == childrenStart + scanOrSelect) {
                        return prefixIndex;
                    }
                    if (b == trie[selectPos]) {
                        // Next steps follow the child bytes, so the child at selectPos has its
                        // step scanOrSelect entries later. For example, two children at 10 and 11
                        // have steps at 12 and 13.
                        nextStep = trie[selectPos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            createExceptionWithGenericMessage.ICustomTabsCallback((Object) segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        pos = nextPos;
                        break;
                    }
                    selectPos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
        }
        // Reached only when the data ran out before a next step of 0 or more was found.
        return selectTruncated ? -2 : prefixIndex;
    }

    static {
        // Uses the same charset object that readLine passes to onActivityLayout.
        byte[] bytes = "0123456789abcdef".getBytes(isImmersive.extraCallbackWithResult);
        createExceptionWithGenericMessage.extraCallbackWithResult((Object) bytes, "");
        HEX_DIGITS = bytes;
    }
}
