/*
 * Reads a JSON integer token as an UnsignedShort by copying its raw 16-bit value. When the
 * conversion returns null, it throws an error that states the 0 to 65535 range.
 */
package o

internal object UnsignedShortDeserializer: allowGetters<UnsignedShort>(UnsignedShort::class.java) {
    override fun extraCallbackWithResult(p: VolleyLogMarkerLog, ctxt: JsonArrayRequest): UnsignedShort {
        val value = p.writeTypedObject().extraCallbackWithResult()
            ?: throw onResponseRead(p, "Numeric value (" + p.postMessage() + ") out of range of UShort (0 - 65535).", AndroidAuthenticator.VALUE_NUMBER_INT, UnsignedShort::class.java)
        return UnsignedShort(value.rawValue)
    }

    // Keeps the single instance on deserialization
    private fun readResolve(): Any = UnsignedShortDeserializer
}
