/*
 * Turns a class into its descriptor for joining parameter lists.
 */
package o

internal object ClassNameFunction : (Class<*>) -> CharSequence {

    override fun invoke(argument: Class<*>): CharSequence =
            argument.descriptor
}
