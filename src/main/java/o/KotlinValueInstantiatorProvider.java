/*
 * Supplies value instantiators. For classes that carry kotlin.Metadata, it wraps the default
 * instantiator in a showErrorDialogFragment built from the stored context and four flags. All
 * other classes get the default back unchanged.
 */
package o;

import kotlin.Metadata;

public final class KotlinValueInstantiatorProvider implements withIsGetterVisibility {
    private final ensurePlayServicesAvailable context;
    /**
     * The four flags are stored unchanged and passed, in order, to each wrapper.
     */
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    private final boolean fourthFlag;

    public KotlinValueInstantiatorProvider(ensurePlayServicesAvailable context, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        createExceptionWithGenericMessage.ICustomTabsCallback(context, "");
        this.context = context;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final withOverrides extraCallbackWithResult(NetworkImageView config, ImageRequest beanDescription, withOverrides defaultInstantiator) {
        createExceptionWithGenericMessage.ICustomTabsCallback(config, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(beanDescription, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(defaultInstantiator, "");
        // The raw class is taken from the bean description's onActivityLayout field.
        Class rawClass = beanDescription.onActivityLayout.onRelationshipValidationResult();
        createExceptionWithGenericMessage.extraCallbackWithResult(rawClass, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(rawClass, "");
        // kotlin.Metadata marks Kotlin-compiled classes, so Java classes skip the wrapping and the
        // class check below.
        if (((Metadata) rawClass.getAnnotation(Metadata.class)) != null) {
            // The default's runtime class is compared with forIgnoreUnknown. Any other class
            // throws IllegalStateException instead of being wrapped.
            if (!createExceptionWithGenericMessage.onActivityResized(lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(defaultInstantiator.getClass()), lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(forIgnoreUnknown.class))) {
                throw new IllegalStateException("KotlinValueInstantiator requires that the default ValueInstantiator is StdValueInstantiator");
            }
            // The cast is safe only because of the class check above.
            defaultInstantiator = new showErrorDialogFragment((forIgnoreUnknown) defaultInstantiator, this.context, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
        }
        return defaultInstantiator;
    }
}
