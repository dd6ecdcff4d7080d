/*
 * Exposes a view group's direct children, and all of its descendants, as lazy sequences. For
 * descendants, TreeIterator gets a fresh child iterator for each nested ViewGroup.
 */
package o

import android.view.View
import android.view.ViewGroup

class ViewChildren {
    class ChildSequence(private val group: ViewGroup) : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return ChildIterator(group)
        }
    }

    class DescendantSequence(private val group: ViewGroup) : Sequence<View> {
        override fun iterator(): Iterator<View> {
            // Descends into every child that is itself a ViewGroup
            return TreeIterator(ChildSequence(group).iterator()) { child ->
                (child as? ViewGroup)?.let { ChildSequence(it).iterator() }
            }
        }
    }

    class ChildIterator(private val group: ViewGroup) : MutableIterator<View> {
        private var index: Int = 0

        override fun hasNext(): Boolean {
            return index < group.childCount
        }

        override fun next(): View {
            // getChildAt yields null for an index out of range, which becomes
            // IndexOutOfBoundsException.
            return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }

        override fun remove() {
            // The index steps back so that the child which shifts into the removed slot is
            // returned next. For example, once next gave child 2, index 3 becomes 2.
            group.removeViewAt(--index)
        }
    }
}
