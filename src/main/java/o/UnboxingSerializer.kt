/*
 * Serializes a Kotlin inline value class by calling its unbox-impl method through reflection and
 * writing the underlying value.
 */
package o

object UnboxingSerializer : getSerializationConfig<Any>(Any::class.java) {
    override fun ICustomTabsCallback(value: Any, emitter: wtf, context: NoAsyncCache) {
        val boxedValue = value.javaClass.getMethod("unbox-impl", *arrayOfNulls<Class<*>>(0)).invoke(value)
        if (boxedValue == null) {
            // A null value has no class to look up a serializer for, so it goes to a fixed member
            // of context.
            context.ICustomTabsCallback.ICustomTabsCallback(null, emitter, context)
        } else {
            context.ICustomTabsCallback(boxedValue.javaClass).ICustomTabsCallback(boxedValue, emitter, context)
        }
    }

    // Keeps the single instance on deserialization
    private fun readResolve(): Any = UnboxingSerializer
}
