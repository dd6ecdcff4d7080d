/*
 * A script value that carries a name and an inner value, such as a control signal passing a result
 * out of a scope. The no-arg constructor names it "return". Conversions and function calls all
 * throw, and valueIterator returns null. Equality and hashing combine the name and the inner
 * value.
 */
package o;

import java.util.Iterator;
import java.util.List;

public
final class ScopedControl implements ScriptValue {
    private final ScriptValue inner;
    private final String name;

    @Override
    public final Iterator<ScriptValue> valueIterator() {
        // Returns null rather than an empty iterator, so callers must check for it.
        return null;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Control is not a boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Control is not a double");
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Control is not a String");
    }

    @Override
    public final ScriptValue callFunction(String str, ScriptContext context, List<ScriptValue> list) {
        throw new IllegalStateException("Control does not have functions");
    }

    @Override
    public final ScriptValue copy() {
        // copy also copies the inner value, so the two controls do not share it.
        return new ScopedControl(this.name, this.inner.copy());
    }

    public final String name() {
        return this.name;
    }

    public final ScriptValue inner() {
        return this.inner;
    }

    public ScopedControl() {
        this.inner = NONE;
        this.name = "return";
    }

    public ScopedControl(String str) {
        this.inner = NONE;
        this.name = str;
    }

    public ScopedControl(String str, ScriptValue inner) {
        this.inner = inner;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScopedControl) {
            ScopedControl scopedControl = (ScopedControl) obj;
            // name must be non-null, because both equals and hashCode dereference it.
            if (this.name.equals(scopedControl.name) && this.inner.equals(scopedControl.inner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.inner.hashCode();
    }
}
