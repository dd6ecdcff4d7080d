/*
 * Parses a decimal string into an unsigned 64-bit value by way of BigInteger, and a null string
 * yields null.
 */
package o

import java.math.BigInteger
import o.AndroidAuthenticator
import o.JsonArrayRequest
import o.JsonIgnoreProperties
import o.onResponseRead
import o.unwrap

object ULongParser : JsonIgnoreProperties(6, ULong::class.java) {
    override fun ICustomTabsCallback(value: String?, authenticator: JsonArrayRequest): Any? =
        value
            ?.let { BigInteger(value) }
            ?.let {
                // When this conversion returns null, the value is reported as out of the ULong
                // range; text that isn't a number already fails in the BigInteger constructor.
                unwrap.ICustomTabsCallback(it)
                    ?: throw onResponseRead(
                        null,
                        "Numeric value ($value) out of range of ULong (0 - 18446744073709551615).",
                        AndroidAuthenticator.VALUE_NUMBER_INT,
                        ULong::class.java
                    )
            }

    /**
     * Java deserialization hands back the single object instance.
     */
    private fun readResolve(): Any = ULongParser
}
