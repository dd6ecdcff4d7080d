package o

/**
 * Wraps a store and sets the flag of each value produced by an update.
 */
public class ResultMarkingStore(private val type: getInsetsForType<setScrimColor>) :
    getInsetsForType<setScrimColor> by type {

    override suspend fun extraCallback(transform: suspend (setScrimColor) -> setScrimColor): setScrimColor {
        // The flag is set inside the update, so every stored value is already marked. Other value
        // types fail the cast.
        return type.extraCallback { current ->
            val transformed = transform(current)
            (transformed as setDrawerTitle).ICustomTabsCallback.set(true)
            transformed
        }
    }
}
