/*
 * Maps a method to its return type's descriptor for signature joining.
 */
package o

import java.lang.reflect.Method

internal object MethodReturnTypeFunction : (Method) -> CharSequence {

    override fun invoke(argument: Method): CharSequence =
            argument.returnType.descriptor
}
