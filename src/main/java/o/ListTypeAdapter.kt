/*
 * Decodes the input as a List through the context, then wraps those items in IterableListValue.
 */
package o

object ListTypeAdapter : TypeAdapter<ListValue>(ListValue::class.java) {
    override fun read(reader: ValueReader, context: DecodeContext): ListValue? {
        // If decode returns something that is not Iterable, this cast throws ClassCastException.
        val items: Iterable<*> = context.decode(reader, List::class.java) as Iterable<*>
        return IterableListValue(items) as ListValue
    }
}
