/*
 * Builds JVM-style signature strings from reflected constructors, methods or member signatures,
 * and each subclass produces its text through asString. Constructor-shaped strings join
 * per-element descriptors between "<init>(" and ")V", using ClassNameFunction or
 * MethodReturnTypeFunction as the transform.
 */
package o

import java.lang.reflect.Constructor
import java.lang.reflect.Method

sealed class FunctionSignature {

    /**
     * Returns the JVM signature of the function: its name followed by its descriptor.
     */
    abstract fun asString(): String

    class ConstructorParams(val constructor: Constructor<*>) :
            FunctionSignature() {

        override fun asString(): String {
            val params = constructor.parameterTypes

            // An empty parameter list yields "<init>()V", and a limit of -1 means nothing is ever
            // truncated.
            return params.joinToString(
                    separator = "",
                    prefix = "<init>(",
                    postfix = ")V",
                    limit = -1,
                    truncated = "...",
                    transform = ClassNameFunction
            )
        }
    }

    class ClassMethods(private val clazz: Class<*>) :
            FunctionSignature() {

        /**
         * Sorted once at construction, and the stable sort keeps overloads of one name in
         * declaredMethods order.
         */
        val methods: List<Method> = clazz.declaredMethods
                .sortedWith(MethodNameComparator<Method>())

        // Constructor signature whose parameters are the return types of the declared methods, sorted by name
        override fun asString(): String = methods
                .joinToString(separator = "", prefix = "<init>(", postfix = ")V",
                        transform = MethodReturnTypeFunction)
    }

    class MethodCall(val method: Method) :
            FunctionSignature() {

        override fun asString(): String = method.signature
    }

    class FontKey(val font: MemberSignature.Method) :
            FunctionSignature() {

        /**
         * Built once from name and desc, so asString does no concatenation per call.
         */
        private val key: String = "${font.name}${font.desc}"

        override fun asString(): String = key
    }

    class FontLabel(val font: MemberSignature.Method) :
            FunctionSignature() {

        /**
         * Same text as FontKey's key, but exposed publicly.
         */
        val label: String = "${font.name}${font.desc}"

        override fun asString(): String = label
    }
}
