package o

import kotlin.jvm.internal.Lambda

class ViewRegistrationLambda(
    private val action: (MapperModule.Builder) -> Unit
) : Lambda<Unit>(1), (MapperFactory.Builder) -> Unit {
    override fun invoke(
        p1: MapperFactory.Builder
    ) = registerView(p1)

    fun registerView(customTab: MapperFactory.Builder) {
        val registration = MapperModule.Builder()
        // The action fills the builder first, and only then is the module built and registered on
        // the mapper.
        action(registration)

        customTab.mapper.registerModule(MapperModule(registration))
    }
}
