/*
 * Abstract base exposing name-to-type pairs through getNamedValues; only the byte constructor is
 * public.
 */
package o;

import java.util.List;

public abstract class ValueClassRepresentation<Type extends TypeModel> {
    private ValueClassRepresentation() {
    }

    public ValueClassRepresentation(byte b) {
        this();
    }

    public abstract List<ValuePair<QualifiedName, Type>> getNamedValues();
}
