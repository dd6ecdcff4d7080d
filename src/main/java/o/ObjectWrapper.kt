/*
 * Singleton that converts the Int its parent parses, raising an error about the 0–65535 range when
 * that conversion yields null.
 */
package o

object ObjectWrapper : JsonIgnoreProperties(5, FirebaseInitProvider::class.java) {
    override fun ICustomTabsCallback(s: String?, request: JsonArrayRequest): Any? {
        val value = super.ICustomTabsCallback(s, request) ?: return null
        return unwrap.extraCallbackWithResult(value as Int)
            ?: throw onResponseRead(
                null,
                "Numeric value ($s) out of range of UShort (0 - 65535).",
                AndroidAuthenticator.VALUE_NUMBER_INT,
                FirebaseInitProvider::class.java
            )
    }

    /**
     * Java deserialization hands back this singleton instead of a new copy.
     */
    private fun readResolve(): Any = ObjectWrapper
}
