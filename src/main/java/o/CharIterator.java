/*
 * Walks a StringValue's text one character at a time and returns each character as a new
 * one-character StringValue. The text length is read again on every call rather than cached at
 * construction.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CharIterator implements Iterator {

    private final StringValue source;
    private int index = 0;

    CharIterator(StringValue source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return index < StringValue.getText(source).length();
    }

    @Override
    public final Object next() {
        // With text "ab", two calls return "a" and "b"; the third call finds index 2 and throws.
        if (index >= StringValue.getText(source).length()) {
            throw new NoSuchElementException();
        }

        return new StringValue(String.valueOf(StringValue.getText(source).charAt(index++)));
    }
}
