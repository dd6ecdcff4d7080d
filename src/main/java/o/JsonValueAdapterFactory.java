/*
 * Supplies a value adapter that carries the chosen number strategy, but only for keys whose raw
 * type is exactly Object; every other key, subclasses included, yields null.
 */
package o;

final class JsonValueAdapterFactory implements AdapterFactory {
    private NumberStrategy numberStrategy;

    JsonValueAdapterFactory(NumberStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    public final <T> ValueAdapter<T> create(AdapterRegistry registry, TypeKey<T> key) {
        if (key.rawType == Object.class) {
            return (ValueAdapter<T>) new JsonValueAdapter(registry, numberStrategy, (byte) 0);
        }
        return null;
    }
}
