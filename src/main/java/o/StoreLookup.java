/*
 * Finds a binding for a moods value by walking the stores that the source gives for the value's
 * container, and returns the first non-null result.
 */
package o;

public final class StoreLookup implements EntitySlide {
    private final emit source;

    public StoreLookup(emit source) {
        createExceptionWithGenericMessage.ICustomTabsCallback(source, "");
        this.source = source;
    }

    @Override // o.EntitySlide
    public final Slide4Binding extraCallbackWithResult(selectedMoods moods) {
        Slide4Binding binding;
        createExceptionWithGenericMessage.ICustomTabsCallback(moods, "");
        emit source = this.source;
        getAccentedText container = moods.onActivityLayout;
        // A null container does not stop the method here, and the same value then goes to the next
        // check.
        if (container == null) {
            selectedMoods.extraCallbackWithResult(5);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(container, "");
        // Stores are tried in the order returned, and only getTitolo instances are asked. Returns
        // null when none of them yields a binding.
        for (accessgetDataStore store : SessionDatastoreImplCompanion.ICustomTabsCallback(source, container)) {
            if ((store instanceof getTitolo) && (binding = ((getTitolo) store).onNavigationEvent().extraCallbackWithResult(moods)) != null) {
                return binding;
            }
        }
        return null;
    }
}
