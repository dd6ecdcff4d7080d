/*
 * JSON array value backed by a mutable list of elements. Iteration follows insertion order. Each
 * scalar accessor works only when the array holds exactly one element and delegates to that
 * element. Any other size, including zero, throws IllegalStateException. Equality and hashing
 * follow the element list.
 */
package o;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValueListWrapper extends JsonValue implements Iterable<JsonValue> {
    /**
     * Public and mutable, so callers add elements directly, and every accessor sees the current
     * contents.
     */
    public final ArrayList<JsonValue> elements = new ArrayList<>();

    @Override
    public final Iterator<JsonValue> iterator() {
        return this.elements.iterator();
    }

    /**
     * An empty array fails with "size 0" and a two-element array with "size 2". A single element
     * is returned without copying.
     */
    private JsonValue getSingleElement() {
        int size = this.elements.size();
        if (size != 1) {
            StringBuilder sb = new StringBuilder("Array must have size 1, but has size ");
            sb.append(size);
            throw new IllegalStateException(sb.toString());
        }
        return this.elements.get(0);
    }

    @Override
    public final Number getAsNumber() {
        // Conversion rules and errors come from the single element, so a nested array is unwrapped
        // again by the same size check.
        return getSingleElement().getAsNumber();
    }

    @Override
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    @Override
    public final double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    @Override
    public final BigInteger getAsBigInteger() {
        return getSingleElement().getAsBigInteger();
    }

    @Override
    public final long getAsLong() {
        return getSingleElement().getAsLong();
    }

    @Override
    public final int getAsInt() {
        return getSingleElement().getAsInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two arrays are equal when they hold equal elements in the same order. hashCode uses the
        // same list, so equal arrays hash alike.
        return (obj instanceof ValueListWrapper) && ((ValueListWrapper) obj).elements.equals(this.elements);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }
}
