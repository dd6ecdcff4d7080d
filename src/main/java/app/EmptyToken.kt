package app

import java.io.Serializable

class EmptyToken : Token, Serializable {

    private companion object

    /**
     * All instances share one hash, matching equals returning true.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    // Every instance counts as equal to any other EmptyToken.
    override fun equals(other: Any?): Boolean {
        return other is EmptyToken
    }

}
