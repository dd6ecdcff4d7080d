/*
 * Lets code holding any implementing screen trigger its back navigation.
 */
package o

/** A screen that can be asked to go back. */
interface HostActivity {
    fun goBack()
}
