/*
 * Yields the character positions of a StringValue's text as decimal-string StringValues, one for
 * each character, in increasing order.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexIterator implements Iterator {

    private final StringValue source;
    private int index = 0;

    IndexIterator(StringValue source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return index < StringValue.getText(source).length();
    }

    @Override
    public final Object next() {
        if (index >= StringValue.getText(source).length()) {
            throw new NoSuchElementException();
        }

        // For text "ab" this yields "0" and then "1"; empty text yields nothing.
        return new StringValue(String.valueOf(index++));
    }
}
