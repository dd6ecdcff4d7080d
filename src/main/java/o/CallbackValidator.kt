package o

import kotlin.jvm.internal.Lambda

/**
 * Single shared instance whose invoke passes its one argument to validate.
 */
object CallbackValidator : Lambda<Unit>(1),
    (MapperModule.Builder) -> Unit {
    override fun invoke(p1: MapperModule.Builder) = validate(p1)

    // Leaves the builder unchanged.
    fun validate(callback: MapperModule.Builder) {
    }

}
