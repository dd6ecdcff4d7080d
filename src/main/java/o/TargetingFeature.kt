package o

/**
 * Feature control that decides whether the user is targeted and stores the decision.
 */
class TargetingFeature(
        val name: String,
        private val config: FeatureConfig,
        private var frequency: FeatureValue?,
        val sessionLog: KeyValueStore,
        val scope: WorkScope
) : FeatureControl {

    /**
     * Returns true if the user is targeted for the given property.
     * A count of 1000 means a stored true value is kept, otherwise a random value from 1 to 100
     * is compared against the threshold.
     */
    internal fun checkTargeting(propertyIndex: Int, propertyCount: Int,
                                stringFromCacheNumber: Int): suspend WorkScope.() -> Boolean = {
        val cacheKey = "Targeting:$name$propertyIndex"
        if (propertyCount == 1000) {
            val alreadySent = sessionLog.read(cacheKey)
                .await<String>()

            // A stored true skips the roll: the user stays targeted and the number stored under
            // name is reset to 0.
            if (alreadySent != null && alreadySent.toBoolean()) {
                sessionLog.writeInt(name, 0).await()
                true
            } else {
                val rangeToTargetFrom = (1..100).random()
                sessionLog.writeInt(name, rangeToTargetFrom)
                    .await()

                // Each n from 0 to 100 gives an n in 100 chance; n = 29 is true only for rolls 1
                // through 29.
                val comparison = stringFromCacheNumber + 1 > rangeToTargetFrom

                // write it to storage
                sessionLog.write(
                    cacheKey,
                    comparison.toString(),
                    true
                )
                    .await()

                comparison
            }
        } else {
            // Without a roll the result is fixed: true exactly when stringFromCacheNumber is at
            // least propertyCount.
            val comparison = stringFromCacheNumber + 1 > propertyCount

            // write it to storage
            sessionLog.write(
                cacheKey,
                comparison.toString(),
                true
            )
                .await()

            comparison
        }
    }
}
