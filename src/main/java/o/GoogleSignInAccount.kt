/*
 * Singleton converter that builds a setInheritShowWhenLocked from a Duration's seconds and
 * nanosecond parts. It also exposes a static accessor for a shared allowSetters held by a
 * LibraryVersion fed from GoogleSignInAccountProvider.
 */
package o

import java.time.Duration

object GoogleSignInAccount : writeValueAsString() {

    private val sharedVerifier: TransportInfoDispatchDestinationDispatchDestinationVerifier<allowSetters<setInheritShowWhenLocked>> = LibraryVersion(GoogleSignInAccountProvider, null)

    @Override // o.setMixInResolver
    override fun extraCallback(any: Any): Any {
        // The argument must be a Duration; any other type throws ClassCastException.
        val duration: Duration = any as Duration
        return setInheritShowWhenLocked.onActivityResized(setInheritShowWhenLocked.extraCallbackWithResult(getOnBackInvokedDispatcher.onActivityLayout(duration.seconds, setShowWhenLocked.SECONDS), getOnBackInvokedDispatcher.onActivityResized(duration.nano, setShowWhenLocked.NANOSECONDS)))
    }

    @JvmStatic
    public final fun sharedAllowSetters(): allowSetters<setInheritShowWhenLocked> {
        return sharedVerifier.extraCallback() as allowSetters<setInheritShowWhenLocked>
    }
}
