/*
 * Resolves a factory for a constructor from FactoryCache. If none is cached, it looks up the
 * declaring class's constructor that has the same parameters plus one trailing type from
 * SentinelTypes, and returns that constructor's factory.
 */
package o;

import java.lang.reflect.Constructor;

public final class ConstructorFactories {
    static final Factory<?> create(final Constructor<?> constructor) {
        Factory<?> factory = FactoryCache.get(constructor);
        if (factory != null) {
            return factory;
        }
        try {
            // Fall back to the constructor that takes one extra trailing parameter
            final Class<?> declaringClass = constructor.getDeclaringClass();
            ParameterList parameterList = new ParameterList(2);
            parameterList.addAll(constructor.getParameterTypes());
            Class<?> cls = SentinelTypes.get();
            // The extra type is appended after the original parameter types, so the lookup matches
            // only a constructor with that exact trailing parameter.
            parameterList.types.add(cls);
            Constructor<?> declaredConstructor = declaringClass.getDeclaredConstructor(parameterList.types.toArray(new Class[parameterList.types.size()]));
            Intrinsics.checkNotNullExpressionValue(declaredConstructor, "");
            return FactoryCache.get(declaredConstructor);
        } catch (Throwable unused) {
            // Any failure, including NoSuchMethodException when no such constructor is declared,
            // yields null instead of propagating.
            return null;
        }
    }
}
