/*
 * Abstract accessor base: getGenerator is final and always returns NUMBER, while readTypedObject
 * returns false unless a subclass overrides it.
 */
package o;

public abstract class PropertyAccessor extends AccessorBase {
    protected PropertyAccessor() {
    }

    public boolean readTypedObject() {
        return false;
    }

    @Override
    public final ObjectIdGeneratorsPropertyGenerator getGenerator() {
        return ObjectIdGeneratorsPropertyGenerator.NUMBER;
    }
}
