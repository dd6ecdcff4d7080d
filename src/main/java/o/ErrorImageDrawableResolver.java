/*
 * Maps the raw class of a type descriptor to a loader. Four classes are checked by exact equality
 * and each returns a fixed singleton. Any other class that LoaderTypes accepts gets a loader from
 * the AppMeasurement companion, and all remaining classes get null.
 */
package o;

public final class ErrorImageDrawableResolver extends DrawableLoaders.Factory {

    // Picks the loader that matches the requested class.
    @Override
    public final DrawableLoader<?> create(LoaderOptions options, TypeDescriptor descriptor, ImageRequest request) {
        Checks.checkParameterIsNotNull(descriptor, "");
        Class cls = descriptor.getRawClass();
        // Equality is exact, so a subclass of one of these four classes falls through to the later
        // support check.
        if (Checks.areEqual(ResourceSource.class, cls)) {
            return (DrawableLoader) ResourceLoader.INSTANCE;
        } else if (Checks.areEqual(FirebaseInitProvider.class, cls)) {
            return (DrawableLoader) IObjectWrapperStub.INSTANCE;
        } else if (Checks.areEqual(UriSource.class, cls)) {
            return (DrawableLoader) Status.INSTANCE;
        } else {
            if (Checks.areEqual(FileSource.class, cls)) {
                return (DrawableLoader) FileLoader.INSTANCE;
            }
            Checks.checkNotNullValue(cls, "");
            if (LoaderTypes.isSupported(cls)) {
                AppMeasurement.onActivityLayout companion = AppMeasurement.onActivityLayout;
                return (DrawableLoader) companion.extraCallbackWithResult(cls);
            }
            // Reached for every class that matches none of the four classes and fails the support
            // check.
            return null;
        }
    }
}
