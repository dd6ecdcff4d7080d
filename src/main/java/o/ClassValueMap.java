/*
 * Caches one value per Class in a concurrent map, computing it with the supplied mapper on the
 * first lookup of that class. Two threads that miss at the same time may both compute, but
 * putIfAbsent keeps whichever value was stored first, and both callers return that stored value.
 * Later lookups hit the map and never call the mapper again.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

final class ClassValueMap<V> extends ClassValueCache<V> {

    private final ConcurrentHashMap<Class<?>, V> valueMap;

    private final Mapper<Class<?>, V> computeFunction;

    public ClassValueMap(
            Mapper<? super Class<?>, ? extends V> computeFunction) {
        NullChecks.checkNotNullParameter(computeFunction, "");
        this.computeFunction =
                (Mapper<Class<?>, V>) computeFunction;
        this.valueMap = new ConcurrentHashMap<>();
    }

    @Override
    public final V get(Class<?> type) {
        NullChecks.checkNotNullParameter(type, "");
        Object value = valueMap.get(type);
        if (value == null) {
            V newValue = computeFunction.invoke(type);
            V cached = valueMap.putIfAbsent(type, newValue);
            value = (cached != null) ? cached : newValue;
        }
        return (V) value;
    }
}
