package o

/**
 * Feature control that reports whether a feature is checked for the first time.
 */
class FirstLaunchFeature(
        val name: String,
        private val config: FeatureConfig,
        private var frequency: FeatureValue?,
        val store: KeyValueStore,
        val scope: WorkScope
) : FeatureControl {

    /**
     * Returns true when no value is stored yet for the given index or the stored value is true,
     * and stores false afterwards.
     */
    internal fun checkFirstLaunch(valueOfTheFeature: Int): suspend WorkScope.() -> Boolean = {
        val cacheKey = "FirstLaunch:$name$valueOfTheFeature"

        val firstLaunch = store.read(cacheKey)
            .await<String>()?.toBoolean() ?: true

        // write it to storage
        store.write(
            cacheKey,
            "false",
            true
        )
            .await()

        firstLaunch
    }
}
