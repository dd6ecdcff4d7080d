/*
 * Drives transitions between form pages for the page-flow contract. onActivityLayout() scans the
 * trace-name list backwards for the last entry whose onMinimized matches the FORM marker and turns
 * its index into a start position. The two-string check decides whether to continue, stopping when
 * the first string matches the END marker. When the second string matches END, ICustomTabsCallback
 * resolves an optional payload from the form pages, builds a result through the collaborator's
 * ICustomTabsCallback, and passes it on through onUnbind.onActivityResized. The list and the
 * collaborator are fixed at construction.
 */
package o;

import android.content.Context;

import com.usabilla.sdk.ubform.sdk.form.model.FormModel;

import java.util.List;
import java.util.ListIterator;

public final class isValidTraceId implements isValidTrace {
    private final startOrStopCollectingGauges onActivityResized;
    private final List<validateTraceName> traceNames;

    public final int extraCallbackWithResult(int i) {
        // Moves an index one step forward, so 4 becomes 5, with no upper bound check.
        return i + 1;
    }

    public isValidTraceId(List<validateTraceName> list, startOrStopCollectingGauges startorstopcollectinggauges) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) list, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) startorstopcollectinggauges, "");
        this.traceNames = list;
        this.onActivityResized = startorstopcollectinggauges;
    }

    public final int onActivityLayout() {
        List<validateTraceName> list = this.traceNames;
        // The iterator starts past the last element, so hasPrevious and previous walk the list
        // from its end to its start.
        ListIterator<validateTraceName> listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            } else if (createExceptionWithGenericMessage.onActivityResized((Object) listIterator.previous().onMinimized, (Object) getValidators.FORM.onActivityLayout)) {
                // After previous(), nextIndex() is the index of the matched element, so a match at
                // index 3 returns 5.
                return listIterator.nextIndex() + 2;
            }
        }
        // With an empty list or no matching entry, this yields 1.
        return -1 + 2;
    }

    public final boolean onActivityLayout(String first, String second) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) first, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) second, "");
        // Returns false only when first matches the END marker, and true for any other value.
        return !createExceptionWithGenericMessage.onActivityResized((Object) first, (Object) getValidators.END.onActivityLayout);
    }

    public final void ICustomTabsCallback(String first, String second, FormModel formModel, Trace trace) {
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) first, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) second, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) formModel, "");
        createExceptionWithGenericMessage.ICustomTabsCallback((Object) trace, "");
        // Nothing happens unless the second identifier matches the END marker.
        if (createExceptionWithGenericMessage.onActivityResized((Object) second, (Object) getValidators.END.onActivityLayout)) {
            startOrStopCollectingGauges startorstopcollectinggauges = this.onActivityResized;
            createExceptionWithGenericMessage.ICustomTabsCallback((Object) formModel, "");
            createExceptionWithGenericMessage.ICustomTabsCallback((Object) trace, "");
            // The payload stays null when no entry is found in the pages or when that entry's
            // onActivityLayout returns null.
            getSlowFrames slowFrames = GaugeManagerExternalSyntheticLambda0.ICustomTabsCallback(formModel.getPages());
            String payload = null;
            if (slowFrames != null) {
                FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory firebasePerformanceModule_ProvidesTransportFactoryProviderFactory = (FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory) slowFrames.onActivityLayout();
                if (firebasePerformanceModule_ProvidesTransportFactoryProviderFactory != null) {
                    Context context = startorstopcollectinggauges.context;
                    createExceptionWithGenericMessage.ICustomTabsCallback((Object) context, "");
                    getStartTimerCompat getstarttimercompat = firebasePerformanceModule_ProvidesTransportFactoryProviderFactory.ICustomTabsCallback;
                    // BASE64 uses the stored string as is, URI derives it with the collaborator's
                    // context, and any other kind throws.
                    switch (getstarttimercompat) {
                        case BASE64:
                            payload = firebasePerformanceModule_ProvidesTransportFactoryProviderFactory.extraCallback;
                            break;
                        case URI:
                            payload = firebasePerformanceModule_ProvidesTransportFactoryProviderFactory.extraCallbackWithResult(context);
                            break;
                        default:
                            throw new DefaultUserAgentPublisherExternalSyntheticLambda0();
                    }
                }
            }
            // The collaborator's ICustomTabsCallback builds the result from its extraCallback, the
            // form, the trace and the possibly null payload.
            ConfigurationConstantsSessionsCpuCaptureFrequencyForegroundMs config = startorstopcollectinggauges.ICustomTabsCallback.onActivityResized(startorstopcollectinggauges.extraCallback, formModel, trace, payload);
            // The result is wrapped in a startOrStopCollectingGauges$onActivityLayout bound to the
            // collaborator and handed on together with the collaborator's onActivityResized.
            onUnbind.onActivityResized(startorstopcollectinggauges.onActivityResized, null, null, (createRolloutParameterKeyMap) new startOrStopCollectingGauges$onActivityLayout(startorstopcollectinggauges, config, null), 3);
        }
    }
}
