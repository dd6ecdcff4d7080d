/*
 * Presents a map from classes to ConfigResolver instances as a read-only Map, forwarding each
 * query to the wrapped map, which defaults to a new empty HashMap.
 */
package o

/**
 * The given map is stored as is, so later changes to a mutable map passed in show through here.
 */
class startFragment(private val map: Map<Class<*>, ConfigResolver<*>> = HashMap()) : Map<Class<*>, ConfigResolver<*>> {

    override fun containsKey(key: Class<*>): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: ConfigResolver<*>): Boolean {
        return map.containsValue(value)
    }

    override val entries: Set<Map.Entry<Class<*>, ConfigResolver<*>>>
        get() = map.entries

    override fun get(key: Class<*>): ConfigResolver<*>? {
        return map[key]
    }

    override val keys: Set<Class<*>>
        get() = map.keys

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override val size: Int
        get() = map.size
    override val values: Collection<ConfigResolver<*>>
        get() = map.values
}
