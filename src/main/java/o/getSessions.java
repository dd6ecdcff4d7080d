/*
 * Trace2 subclass whose untyped callback accepts a list of strings. It stores the list in the
 * wrapped onAppEnteredBackground, then reports that object's onMinimized string with the list to
 * the result callback.
 */
package o;

import java.util.List;

public final class getSessions extends Trace2 {
    /**
     * The onAppEnteredBackground is cast to getSlowFrames for the superclass, which keeps it as
     * slowFrames.
     */
    public getSessions(onAppEnteredBackground onappenteredbackground, validateMetricName.extraCallbackWithResult extracallbackwithresult) {
        super((getSlowFrames) onappenteredbackground, extracallbackwithresult);
        createExceptionWithGenericMessage.ICustomTabsCallback(onappenteredbackground, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(extracallbackwithresult, "");
    }

    @Override
    public final void onActivityResized(Object obj) {
        // Unchecked cast: a non-List argument throws ClassCastException here.
        onActivityLayout((List) obj);
    }

    public final void onActivityLayout(List<String> list) {
        createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
        ((onAppEnteredBackground) slowFrames).extraCallbackWithResult(list);
        // The list is handed to slowFrames first, so onMinimized is read only after that call.
        validateMetricName.extraCallbackWithResult result = onPostMessage();
        String str = ((onAppEnteredBackground) slowFrames).onMinimized;
        createExceptionWithGenericMessage.extraCallbackWithResult(str, "");
        result.extraCallback(str, list);
    }
}
