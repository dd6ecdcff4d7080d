package o

/**
 * Dummy listener callback
 */
internal object BooleanCallback : (Boolean) -> Unit {
    /**
     * Ignores the flag. It serves as the default undo listener.
     */
    override fun invoke(canUndo: Boolean) {
        // No-op
    }
}
