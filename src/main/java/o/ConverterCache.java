/*
 * Holds a mutable map from classes to their ConfigResolver, which starts empty.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ConverterCache {
    final Map<Class<?>, ConfigResolver<?>> converters;

    public ConverterCache() {
        this.converters = new HashMap();
    }
}
