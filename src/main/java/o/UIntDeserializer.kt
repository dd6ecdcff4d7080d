/*
 * Jackson deserializer turning a JSON number into a UIntBox, and failing with a range message when
 * the number does not fit.
 */
package o

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

object UIntDeserializer : StdDeserializer<UIntBox>(UIntBox::class.java) {

    override fun deserialize(log: JsonParser, request: DeserializationContext): UIntBox {
        // A null from toUIntBox counts as out of range and is thrown as the exception
        // onResponseRead builds, quoting the parser's raw text.
        val context = log.numberValue.toUIntBox() ?: throw onResponseRead(
            log, "Numeric value (${log.text}) out of range of UInt (0 - 4294967295).",
            JsonToken.VALUE_NUMBER_INT, UIntBox::class.java
        )

        return UIntBox.of(context.value)
    }

    /**
     * Returning the singleton keeps Java deserialization from creating a second instance.
     */
    private fun readResolve(): Any = UIntDeserializer

}
