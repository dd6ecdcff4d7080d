package app

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KParameter
import kotlin.reflect.KType

/**
 * A callable element that exposes its name, parameters and return type
 * and can be invoked with positional or named arguments.
 */
public interface Callable<out R> : KAnnotatedElement {
    /**
     * The name of this callable.
     */
    val name: String

    /**
     * The list of parameters that this callable needs to be called with.
     */
    val parameters: List<KParameter>

    /**
     * The declared return type of this callable.
     */
    val returnType: KType

    /**
     * Returns `true` if the callable is a suspend function.
     */
    public val isSuspend: Boolean

    /**
     * Calls this callable with the specified arguments and returns the result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified arguments map and returns the result.
     */
    @Throws(
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        CallableException::class
    )
    public fun callBy(args: Map<KParameter, Any?>): R
}
