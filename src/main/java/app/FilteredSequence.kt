/*
 * Lazily filters another moveTaskToBack sequence, keeping only items whose predicate result equals
 * the expected flag: true keeps matches and false keeps rejects. Each iterator pulls from the
 * source's extraCallback iterator, reads one item ahead and holds it until next takes it.
 */
package app

import java.util.NoSuchElementException
import o.moveTaskToBack

class FilteredSequence<T>(sequence: moveTaskToBack<T>, expected: Boolean, condition: (T) -> Boolean) : moveTaskToBack<T> {
        private val source: moveTaskToBack<T>
        private val expectedResult: Boolean
        private val predicate: (T) -> Boolean
    init {
        source = sequence
        expectedResult = expected
        predicate = condition
    }
    override fun extraCallback(): Iterator<T> {
        return object : Iterator<T> {
            private var nextItem: T? = null
            private val iterator = source.extraCallback()
            // -1: not yet looked ahead, 0: no more items, 1: nextItem is ready
            private var state = -1
            /**
             * Advances the source until an item passes. If the source runs out, state becomes 0,
             * so later calls never read the source again.
             */
            private fun findNext() {
                while (this.iterator.hasNext()) {
                    val item: T = this.iterator.next()
                    if (predicate.invoke(item) == expectedResult) {
                        this.nextItem = item
                        this.state = 1
                        return
                    }
                }
                this.state = 0
            }

            override fun hasNext(): Boolean {
                // Repeated hasNext calls look ahead only once; the held item waits for next.
                if (state == -1) {
                    findNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state == -1) {
                    findNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                } else {
                    val item: T? = nextItem
                    // Clearing the slot and going back to -1 makes the next call read ahead again.
                    // The cast holds even when T itself is nullable.
                    nextItem = null
                    state = -1
                    @Suppress("UNCHECKED_CAST")
                    return item as T
                }
            }

        }
    }

}
