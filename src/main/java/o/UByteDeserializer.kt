/*
 * Reads the current JSON integer as a UByte and throws InputRangeException, quoting the number's
 * text and the 0 - 255 range, when the conversion gives null.
 */
package o

internal object UByteDeserializer : TypedDeserializer<UByte>(UByte::class.java) {

    override fun deserialize(parser: JsonInput, context: DeserializerContext): UByte {
        val number = UnsignedConversions.toUByteOrNull(parser.currentInt())
            ?: throw InputRangeException(
                parser, "Numeric value ("
                        + parser.currentText() + ") out of range of UByte (0 - 255)."
            , JsonTokenKind.VALUE_NUMBER_INT, UByte::class.java
            )
        return number
    }

    /**
     * Keeps the object a singleton when it is restored through Java serialization.
     */
    private fun readResolve(): Any = UByteDeserializer
}
