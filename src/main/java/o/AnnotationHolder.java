/*
 * Wraps one Annotation alongside a UbColors value that goes to the doConfigFetch base.
 * onActivityResized hands the stored annotation to a new CrashlyticsSettingsFetcher and returns it
 * as loadFeedbackForm.
 */
package o;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends doConfigFetch implements setDebugEnabled {
    private final Annotation annotation;

    public AnnotationHolder(UbColors ubColors, Annotation annotation) {
        super(ubColors, (byte) 0);
        createExceptionWithGenericMessage.ICustomTabsCallback(annotation, "");
        this.annotation = annotation;
    }

    @Override
    public final loadFeedbackForm onActivityResized() {
        return (loadFeedbackForm) new CrashlyticsSettingsFetcher(this.annotation);
    }
}
