/*
 * Writes a T by unboxing it, mapping the unboxed value through a static @JsonValue method, and
 * serializing the result with the serializer the provider returns for the result's runtime class.
 * forType returns this serializer only when such a method exists, and otherwise returns
 * DynamiteModuleDynamiteLoaderClassLoader.
 */
package thirdparty

import com.fasterxml.jackson.annotation.JsonValue
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import o.DynamiteModuleDynamiteLoaderClassLoader
import o.NoAsyncCache
import o.getSerializationConfig
import o.wtf

sealed class InlineValueSerializer<T>(type: Class<T>) :
    getSerializationConfig<T>(type) {
    internal class JsonValueGetterSerializer<T>(type: Class<T>,
                                                private val jsonValueGetter: Method
    ) : InlineValueSerializer<T>(type) {
        /**
         * Resolved once at construction; getMethod throws NoSuchMethodException there if the type
         * has no public method with this name.
         */
        private val unboxMethod = type.getMethod("unbox-impl")

        override fun ICustomTabsCallback(value: T, generator: wtf, provider: NoAsyncCache) {
            val unboxed = this.unboxMethod.invoke(value)
            // The static getter maps the unboxed value to the value actually written
            val jsonValue = this.jsonValueGetter.invoke(null, unboxed)
            // A null result goes to the serializer held in provider.ICustomTabsCallback instead.
            jsonValue?.let { provider.ICustomTabsCallback(jsonValue.javaClass).ICustomTabsCallback(jsonValue, generator, provider) }
                ?: provider.ICustomTabsCallback.ICustomTabsCallback(null, generator, provider)
        }
    }

    companion object {
        fun forType(type: Class<*>): getSerializationConfig<*> {
            // First static method carrying an enabled @JsonValue annotation
            val jsonValueGetter = type.declaredMethods.find { m ->
                Modifier.isStatic(m.modifiers) && m.annotations.any { it is JsonValue && it.value }
            }
            return if (jsonValueGetter != null) {
                JsonValueGetterSerializer(type, jsonValueGetter)
            } else DynamiteModuleDynamiteLoaderClassLoader
        }
    }
}
