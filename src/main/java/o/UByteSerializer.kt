/*
 * Writes a UByte as a JSON number through toShort, so 255 is written as 255, not -1.
 */
package o

internal object UByteSerializer : TypedSerializer<UByte>(UByte::class.java) {

    override fun serialize(value: UByte, generator: Emitter, context: SerializerContext) {
        generator.writeNumber(value.toShort())
    }

    private fun readResolve(): Any = UByteSerializer
}
