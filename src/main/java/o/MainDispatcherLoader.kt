/*
 * Picks the coroutine main dispatcher once, when the object is first used. It gathers
 * MainDispatcherFactory instances, either through FastFactoryLoader or the standard ServiceLoader,
 * and asks the one with the highest load priority to create the dispatcher.
 */
package o

import java.util.ServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory

internal object MainDispatcherLoader {
    /**
     * A missing property means true, so the fast loader is the default.
     */
    private val fastServiceLoader: Boolean = systemProperty("kotlinx.coroutines.fast.service.loader")?.toBoolean() ?: true

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories: List<MainDispatcherFactory> = if (fastServiceLoader) {
                FastFactoryLoader.loadFactories()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            // An empty factory list or a null result falls back to a MissingMainDispatcher.
            factories.maxByOrNull(MainDispatcherFactory::loadPriority)?.tryCreateDispatcher(factories)
                ?: MissingMainDispatcher(null, null)
        } catch (e: Throwable) {
            MissingMainDispatcher(e, null)
        }
    }
}
