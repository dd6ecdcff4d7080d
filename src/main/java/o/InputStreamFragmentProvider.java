/*
 * Builds its superclass from a condition, a component and a data flow. It then assembles one large
 * configuration object from nine required arguments and several shared singleton values, and hands
 * it to the inherited onActivityLayout. Lookups by name go through onActivityResized. It asks the
 * inherited source for an InputStream and wraps any stream it finds in a pn object built with the
 * inherited values, or returns null when no stream exists.
 */
package o;

import java.io.InputStream;

public final class InputStreamFragmentProvider extends Rfont {
    static {
        // A Companion is constructed and discarded during class initialization; the class keeps no
        // static state here.
        new Companion((byte) 0);
    }

    public InputStreamFragmentProvider(ExternalOverridabilityCondition condition, component11 component, accessgetFirebaseSessionDataFlowp dataFlow, SessionDatastoreImpl1 datastore, getCurrentSession session, getEventTimestampUs timestamp, setTitoloLand titleLand, setFinishOnTouchOutside touchOutside, accessgetBindingp bindingProvider) {
        // The component must actually be a setStep, or this cast throws ClassCastException before
        // any check runs.
        super(condition, (setStep) component, dataFlow);
        // Each of the nine arguments goes through the same check with an empty message before it
        // is used.
        createExceptionWithGenericMessage.ICustomTabsCallback(condition, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(component, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(dataFlow, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(datastore, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(session, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(timestamp, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(titleLand, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(touchOutside, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(bindingProvider, "");
        // This instance is passed to the configuration object twice: once wrapped in
        // setDescrizione and once directly as self.
        emit self = (emit) this;
        EntitySlide slide = (EntitySlide) new setDescrizione(self);
        LayoutForBottomNavigatorBinding layoutBinding = (LayoutForBottomNavigatorBinding) new getRoot(dataFlow, datastore, (Rid) minusKey.ICustomTabsCallback_Parcel);
        retrieveSlideData slideData = (retrieveSlideData) retrieveSlideData.onActivityLayout.extraCallback;
        setInitialProgress initialProgress = setInitialProgress.ICustomTabsCallback;
        createExceptionWithGenericMessage.extraCallbackWithResult(initialProgress, "");
        LookupTracker samplingRate = (LookupTracker) LookupTracker.DoNothing.INSTANCE;
        getInitialProgress progressSource = (getInitialProgress) getInitialProgress.ICustomTabsCallback.onActivityResized;
        // Both entries are built from the same condition and data flow, and are converted into an
        // Iterable before being passed on.
        SessionInfo[] sessionInfo = {new EventGDTLoggerExternalSyntheticLambda0(condition, dataFlow), new FirebaseSessionsRegistrar(condition, dataFlow)};
        Iterable iterable = (Iterable) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.extraCallback(sessionInfo);
        Slide3Binding.extraCallbackWithResult slideCompanion = Slide3Binding.extraCallbackWithResult_3;
        Slide3Binding slide3Binding = Slide3Binding.extraCallbackWithResult.ICustomTabsCallback();
        UbInternalTheme ubInternalTheme = minusKey.ICustomTabsCallback_Parcel.onActivityResized;
        onActivityLayout(new Slide2Binding(condition, dataFlow, titleLand, slide, layoutBinding, self, slideData, initialProgress, samplingRate, progressSource, iterable, datastore, slide3Binding, session, timestamp, ubInternalTheme, touchOutside, bindingProvider, null, null, 786432));
    }

    @Override
    public final getTitolo onActivityResized(getAccentedText name) {
        createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
        // This method does not close the stream; it is handed to the pn factory together with the
        // inherited values and the flag false.
        InputStream inputStream = extraCallbackWithResult().onActivityLayout(name);
        pn pn1 = null;
        if (inputStream != null) {
            pn.extraCallbackWithResult companion = pn.ICustomTabsCallback;
            pn1 = pn.extraCallbackWithResult.onActivityLayout(name, ICustomTabsCallback(), onActivityLayout(), inputStream, false);
        }
        return (getTitolo) pn1;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
}
