package o

sealed class startCollectingCpuMetrics {
    abstract fun onActivityLayout(): String


    /**
     * The only subtype, and its onActivityLayout always returns this fixed name.
     */
    object onActivityResized : startCollectingCpuMetrics() {
        private val name = "screenshot_annotations"

        override fun onActivityLayout(): String {
            return name
        }
    }
}
