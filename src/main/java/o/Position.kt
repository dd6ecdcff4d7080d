/*
 * Maps the strings "top" and "bottom" to positions, defaulting every other value to BOTTOM.
 */
package o

/**
 * Расположение элемента.
 */
enum class Position(val value: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /**
         * The comparison is case-sensitive, so "TOP", null or an empty string all yield BOTTOM.
         */
        fun fromValue(value: String?) = if (value == TOP.value) TOP else BOTTOM
    }
}
