/*
 * Holds a short constant as a boxed Short, builds its value through the given provider, and prints
 * itself as code text.
 */
package o;

public final class ShortValue extends getSortIndex<Short> {
    public ShortValue(short s) {
        super(Short.valueOf(s));
    }

    @Override // o.getSortIndex
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp provider) {
        createExceptionWithGenericMessage.ICustomTabsCallback(provider, "");
        onRestoreInstanceState state = provider.onActivityResized().asBinder();
        createExceptionWithGenericMessage.extraCallbackWithResult(state, "");
        return (getApplication) state;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders the value followed by ".toShort()"; a stored 5 prints as "5.toShort()".
        return ((Number) onActivityLayout()).intValue() + ".toShort()";
    }
}
