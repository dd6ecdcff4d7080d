package o

/**
 * Утилитарный объект для проверки HTTP методов по типу операции.
 */
object HttpMethods {

    /** `true` для POST, PATCH, PUT, DELETE, MOVE */
    fun isWriteMethod(method: String): Boolean =
        method == "POST" || method == "PATCH" || method == "PUT" ||
                method == "DELETE" || method == "MOVE"

    /** `true` для POST, PUT, PATCH, PROPPATCH, REPORT */
    @JvmStatic
    fun isWebDavWriteMethod(method: String): Boolean =
        method == "POST" || method == "PUT" || method == "PATCH" ||
                method == "PROPPATCH" || method == "REPORT"

    /** `true` для всех методов, кроме GET и HEAD */
    @JvmStatic
    fun allowsBody(method: String): Boolean =
        method != "GET" && method != "HEAD"

    /** `true` только для PROPFIND */
    fun isPropfind(method: String): Boolean =
        method == "PROPFIND"

    /** `true` для всех методов, кроме PROPFIND */
    fun isNotPropfind(method: String): Boolean =
        method != "PROPFIND"
}
