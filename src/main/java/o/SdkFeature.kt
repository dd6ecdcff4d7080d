/*
 * A closed hierarchy of named features, so a when over it needs no else branch.
 */
package o

sealed class SdkFeature {
    abstract fun getName(): String


    /**
     * The only subtype, and its getName always returns this fixed name.
     */
    object ScreenshotAnnotations : SdkFeature() {
        private val name = "screenshot_annotations"

        override fun getName(): String {
            return name
        }
    }
}
