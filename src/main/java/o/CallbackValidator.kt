/*
 * Single-argument function object over a Kotlin module builder; invoke forwards to validate, which
 * changes nothing.
 */
package o

import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlin.jvm.internal.Lambda

object CallbackValidator : Lambda<Unit>(1),
    (KotlinModule.Builder) -> Unit {
    override fun invoke(p1: KotlinModule.Builder) = validate(p1)

    // Leaves the builder unchanged.
    fun validate(callback: KotlinModule.Builder) {
    }

}
