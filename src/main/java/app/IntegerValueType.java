/*
 * Value type whose entries are the shared ValueRegistry.values list and whose text form shows only
 * its private long value. Items, extras and encoder creation give no data.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntegerValueType implements ValueType {
    public ArrayList<Item> items;

    @Override
    public final List<Entry> entries() {
        // The registry list is returned through a raw cast, so callers share that list rather than
        // a copy.
        return (List) ValueRegistry.values;
    }

    @Override
    public final Collection<Item> getItems() {
        return null;
    }

    @Override
    public final SessionExtras getExtras() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final Encoder createEncoder() {
        throw null;
    }

    private long value;
    private Accessor accessor;

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("IntegerValueType(");
        // Prints the private long field, for example "IntegerValueType(42)".
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
