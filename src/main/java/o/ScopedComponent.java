/*
 * Pairs a state with a scope: ICustomTabsCallback builds a new instance from the given state while
 * keeping this instance's scope, and the scope getter returns it unchanged.
 */
package o;

final class ScopedComponent extends ForceToBoolean {
    private final onProvideAssistContent scope;

    @Override
    public final setIntValues ICustomTabsCallback(onRestoreInstanceState state) {
        createExceptionWithGenericMessage.ICustomTabsCallback(state, "");
        return new ScopedComponent(state, this.scope);
    }

    public ScopedComponent(onRestoreInstanceState state, onProvideAssistContent scope) {
        super(state);
        createExceptionWithGenericMessage.ICustomTabsCallback(state, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(scope, "");
        this.scope = scope;
    }

    @Override
    public final onProvideAssistContent O_() {
        return this.scope;
    }
}
