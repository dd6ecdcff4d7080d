/*
 * A singleton implementation of FirebaseRemoteConfigInfoImpl1 in which every member except the
 * indexed lookup throws the same exception, whose message says that introspecting local functions,
 * lambdas, anonymous functions, local variables and typealiases is not supported. Callers cannot
 * list members or obtain a class through it and must be ready to handle that exception.
 */
package o

object startAutoFetch : FirebaseRemoteConfigInfoImpl1() {
    /**
     * Both collection-returning overloads of onActivityResized throw, with or without an argument;
     * only the Int overload behaves differently.
     */
    override fun onActivityResized(ubBaseActivity: UbColors): Collection<SessionDatastoreCompanion> {
        throw lambdaregisterRolloutsStateSubscriber1comgooglefirebaseremoteconfiginternalrolloutsRolloutsStateSubscriptionsHandler("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    override fun onActivityResized(): Collection<FirebaseSessionsRegistrarExternalSyntheticLambda2> {
        throw lambdaregisterRolloutsStateSubscriber1comgooglefirebaseremoteconfiginternalrolloutsRolloutsStateSubscriptionsHandler("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    /**
     * Answers null for every index, including negative or out-of-range values, so this is the one
     * member here that never throws.
     */
    override fun onActivityResized(index: Int): getSESSION_ID? {
        return null
    }

    override fun ICustomTabsCallback(): Class<*> {
        throw lambdaregisterRolloutsStateSubscriber1comgooglefirebaseremoteconfiginternalrolloutsRolloutsStateSubscriptionsHandler("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    override fun onMinimized(): Collection<logParameterValueDoesNotExist<*>> {
        throw lambdaregisterRolloutsStateSubscriber1comgooglefirebaseremoteconfiginternalrolloutsRolloutsStateSubscriptionsHandler("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }

    override fun extraCallbackWithResult(ubBaseActivity: UbColors): Collection<getSESSION_ID> {
        throw lambdaregisterRolloutsStateSubscriber1comgooglefirebaseremoteconfiginternalrolloutsRolloutsStateSubscriptionsHandler("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection")
    }
}
