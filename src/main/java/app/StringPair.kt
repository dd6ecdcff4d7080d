/*
 * Serializable holder for two strings, exposed as Java fields.
 */
package app

import java.io.Serializable

class StringPair(
    @JvmField val first: String,
    @JvmField val second: String
) : Serializable {

    companion object
}
