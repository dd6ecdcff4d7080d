/*
 * Renders a preference entry as an indented name = value line.
 */
package o

import o.Preferences.Key

internal object EntryFormatter : (Map.Entry<Key<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Key<*>, Any>): CharSequence {
        return "  " + entry.key.name + " = " + entry.value
    }
}
