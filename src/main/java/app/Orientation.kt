package app

/**
 * Orientations definition providing a label.
 */
enum class Orientation(val label: String) {
    /**
     * Each label is the capitalised form of its constant name.
     */
    PORTRAIT("Portrait"),
    LANDSCAPE("Landscape")
}
