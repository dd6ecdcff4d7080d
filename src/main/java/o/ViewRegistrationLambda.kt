/*
 * Function object that configures a JSON mapper builder: registerView creates a fresh Kotlin
 * module builder, lets the supplied action configure it, then adds the built module.
 */
package o

import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlin.jvm.internal.Lambda

class ViewRegistrationLambda(
    private val action: (KotlinModule.Builder) -> Unit
) : Lambda<Unit>(1), (JsonMapper.Builder) -> Unit {
    override fun invoke(
        p1: JsonMapper.Builder
    ) = registerView(p1)

    fun registerView(customTab: JsonMapper.Builder) {
        val registration = KotlinModule.Builder()
        action(registration)

        customTab.addModule(registration.build())
    }
}
