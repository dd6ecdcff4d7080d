/*
 * Merges the resolver maps from several sources into one lookup keyed by class. It asks an
 * optional parent registry first, and resolve passes the registry back to the resolver it finds.
 */
package app

class ResolverRegistry(
    fragments: List<ResolverSource>,
    private val parent: ResolverRegistry? = null
) {

    private val resolvers: Map<Class<*>, Resolver<*>>

    init {
        val resolvers = HashMap<Class<*>, Resolver<*>>()

        for (fragment in fragments) {
            val entries = fragment as Map<Class<*>, Resolver<*>>
            // If two fragments map the same class, the fragment that comes later in the list wins.
            resolvers.putAll(entries)
        }

        this.resolvers = resolvers
    }

    fun <T> getResolver(clazz: Class<T>): Resolver<T>? {
        // Entries in the parent chain take precedence over this registry's own entries.
        val safeResolver = parent?.getResolver(clazz)
        if (safeResolver != null) {
            return safeResolver
        }

        val anyResolver = resolvers[clazz]
        return anyResolver as? Resolver<T>
    }

    companion object {
        /**
         * Throws IllegalStateException when neither this registry nor any ancestor has a resolver
         * for c.
         */
        fun resolve(registry: ResolverRegistry, c: Class<*>): Any {
            val resolver = registry.getResolver(c)
                ?: throw IllegalStateException("No definition found for " + c.simpleName)

            return resolver.resolve(registry)
        }

    }
}
