/*
 * Forward iterator over a Component by index, calling size() and elementAt() on each step so it
 * sees the component's current length.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class Lightweight implements Iterator {
    private final Component component;
    /**
     * Position of the next element; it starts at 0 and only grows.
     */
    private int index;

    @Override
    public final boolean hasNext() {
        return this.index < this.component.size();
    }

    Lightweight(Component component) {
        this.component = component;
        this.index = 0;
    }

    @Override
    public final Object next() {
        // Past the end it throws NoSuchElementException naming the failing index, as the Iterator
        // contract requires.
        if (this.index >= this.component.size()) {
            int i = this.index;
            StringBuilder stringBuilder = new StringBuilder("Out of bounds index: ");
            stringBuilder.append(i);
            throw new NoSuchElementException(stringBuilder.toString());
        }
        Object element = this.component.elementAt(this.index);
        this.index++;
        return element;
    }
}
