/*
 * A Trace2 subclass that handles each incoming string in two steps. It first hands the string to
 * the shared AppStartTraceDrawCounter. It then forwards the string to the receiver as a
 * one-element list, under the counter's onMinimized key.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class SingleValueSession extends Trace2
{
    @Override
    public final void onActivityResized(final Object o) {
        final String s = (String)o;
        RuntimeChecks.checkArgNotNull(s, "");
        ((AppStartTraceDrawCounter)super.onActivityResized).extraCallbackWithResult(s);
        final ValueEvents.Receiver receiver = this.onPostMessage();
        final String key = ((AppStartTraceDrawCounter)super.onActivityResized).onMinimized;
        RuntimeChecks.checkValueNotNull(key, "");
        final List<String> singletonList = Collections.singletonList(s);
        RuntimeChecks.checkValueNotNull(singletonList, "");
        // For example, the value "x" reaches the receiver as the list ["x"].
        receiver.receive(key, singletonList);
    }
    
    public SingleValueSession(final AppStartTraceDrawCounter appStartTraceDrawCounter, final ValueEvents.Receiver receiver) {
        super(appStartTraceDrawCounter, receiver);
        // These null checks run only after super has already received both arguments.
        RuntimeChecks.checkArgNotNull(appStartTraceDrawCounter, "");
        RuntimeChecks.checkArgNotNull(receiver, "");
    }
}
