/*
 * Orders methods by name with null names first, for sorting declared methods before signatures are
 * built.
 */
package o

import java.lang.reflect.Method
import java.util.Comparator

class MethodNameComparator<T> : Comparator<Method> {

    override fun compare(first: Method, second: Method): Int {
        val name: String? = first.name
        val otherName: String? = second.name

        // The identity check returns 0 for two nulls or one shared string.
        return if (name === otherName) {
            0
        } else {
            when {
                name == null -> -1
                otherName == null -> 1
                else -> name.compareTo(otherName)
            }
        }
    }
}
