/*
 * Schema info that decodes an integer flag word from the leading chars of its text. The flags
 * select the syntax and the second-flag answer, and the listener, text and values are stored
 * unchanged for callers.
 */
package app;

final class EncodedMessageInfo implements MessageSchemaInfo {
    private final Listener listener;
    private final Object[] values;
    private final String text;
    private final int flags;

    @Override
    public final Listener getListener() {
        return listener;
    }

    /**
     * Bit 1 wins over bit 4, so flags 5 give PROTO2, flags 4 give EDITIONS, and flags with neither
     * bit give PROTO3.
     */
    @Override
    public final Syntax getSyntax() {
        int flagBits = flags;
        if ((flagBits & 1) != 0) {
            return Syntax.PROTO2;
        }
        if ((flagBits & 4) == 4) {
            return Syntax.EDITIONS;
        }
        return Syntax.PROTO3;
    }

    final String getText() {
        return text;
    }

    EncodedMessageInfo(Listener listener, String text, Object[] values) {
        this.listener = listener;
        this.text = text;
        this.values = values;
        int index = 1;
        // text must be non-empty; a first char below 0xD800 is the whole flag word.
        char first = text.charAt(0);
        if (first < 55296) {
            flags = first;
            return;
        }
        // Flags spread over leading chars at or above 0xD800, 13 bits each.
        int value = first & 8191;
        char current;
        int shift = 13;
        // Example: text starting with 0xE000 then 1 gives value 0, then flags 1 << 13 = 8192. A
        // text made only of chars at or above 0xD800 runs off the end and throws.
        while (true) {
            current = text.charAt(index);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                index++;
            } else {
                flags = value | (current << shift);
                return;
            }
        }
    }

    @Override
    public final boolean hasSecondFlag() {
        return (flags & 2) == 2;
    }

    final Object[] getValues() {
        return values;
    }
}
