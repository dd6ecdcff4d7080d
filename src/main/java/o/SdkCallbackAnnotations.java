/*
 * Resolves a selectedMoods value to a Slide4Binding. It finds a component14 through component12
 * using the lookup object and the input, records that component against the input, and lets the
 * resolver turn it into the result. When no component is found, the method returns null.
 */
package o;

public final class SdkCallbackAnnotations implements EntitySlide {
    private final component11 lookup;
    private final setFieldVisible resolver;

    public SdkCallbackAnnotations(component11 lookup, setFieldVisible resolver) {
        createExceptionWithGenericMessage.ICustomTabsCallback(lookup, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(resolver, "");
        this.lookup = lookup;
        this.resolver = resolver;
    }

    @Override
    public final Slide4Binding extraCallbackWithResult(selectedMoods moods) {
        createExceptionWithGenericMessage.ICustomTabsCallback(moods, "");
        component11 lookup = this.lookup;
        Slide2Binding slide2Binding = this.resolver.ICustomTabsCallback;
        if (slide2Binding == null) {
            createExceptionWithGenericMessage.onActivityLayout("");
            slide2Binding = null;
        }
        createExceptionWithGenericMessage.ICustomTabsCallback(slide2Binding.onActivityResized_3, "");
        component14 component = component12.ICustomTabsCallback(lookup, moods, getTitleSize.ICustomTabsCallback);
        // A null lookup result returns here, before the resolver's extraCallbackWithResult is
        // reached.
        if (component == null) {
            return null;
        }
        createExceptionWithGenericMessage.onActivityResized(component.extraCallbackWithResult(), moods);
        return this.resolver.extraCallbackWithResult(component);
    }
}
