/*
 * A mutable set whose elements are the keys of a BuildingMap, so membership, add, remove, clear
 * and iteration all go straight to that map. Once the map is read-only, the bulk operations throw
 * UnsupportedOperationException, and only then can the set be serialized, through
 * SerializedElements.
 */
package o

import java.io.NotSerializableException
import java.io.Serializable

class MapBackedSet<E> private constructor(@JvmField val backingMap: BuildingMap<E, *>) : AbstractMutableSet<E>(), MutableSet<E>, Serializable {

    constructor() : this(BuildingMap<E, Any>())

    constructor(initialCapacity: Int) : this(BuildingMap<E, Any>(initialCapacity))

    // Only a finished (read-only) set is serialized, through a replacement object.
    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        if (!backingMap.isReadOnly) throw NotSerializableException("The set cannot be serialized while it is being built.")
        return SerializedElements(this, 1)
    }

    override val size: Int get() = backingMap.size

    override fun isEmpty(): Boolean = backingMap.isEmpty()
    override fun contains(element: @UnsafeVariance E): Boolean = backingMap.containsKey(element)

    /**
     * Reports true only when addKey returns a non-negative value.
     */
    override fun add(element: E) = backingMap.addKey(element) >= 0
    override fun remove(element: E) = backingMap.removeKey(element)

    override fun clear() = backingMap.clear()

    override fun iterator(): MutableIterator<E> = BuildingMap.KeysIterator(backingMap)

    override fun addAll(elements: Collection<E>): Boolean {
        // Checking up front makes an empty or already-present collection still throw, rather than
        // returning false from the inherited loop.
        if (backingMap.isReadOnly) throw UnsupportedOperationException();
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        if (backingMap.isReadOnly) throw UnsupportedOperationException();
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        if (backingMap.isReadOnly) throw UnsupportedOperationException();
        return super.retainAll(elements)
    }

    companion object {
        /**
         * Shared instance over BuildingMap.empty(), with elements typed as Any?.
         */
        @JvmField
        val empty = MapBackedSet<Any?>(BuildingMap.empty())
    }
}
