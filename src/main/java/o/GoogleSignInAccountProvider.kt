/*
 * Singleton factory whose invoke delegates to provide, which returns
 * allowSetters(GoogleSignInAccount) on each call.
 */
package o

object GoogleSignInAccountProvider : getBackoffEndTimeInMillis(0), getBlocking<allowSetters<setInheritShowWhenLocked>> {
    @Override // o.getBlocking
    override fun invoke(): allowSetters<setInheritShowWhenLocked> {
        return provide()
    }

    fun provide(): allowSetters<setInheritShowWhenLocked> {
        return allowSetters(GoogleSignInAccount)
    }
}
