/*
 * Wraps an attemptLoggingSessionEvent in the decrementCounter base and answers lookups from that
 * wrapped state.
 */
package o;

public final class EventValueAdapter extends decrementCounter<attemptLoggingSessionEvent> {
    public EventValueAdapter(attemptLoggingSessionEvent event) {
        super(event);
        createExceptionWithGenericMessage.ICustomTabsCallback(event, "");
    }

    @Override
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp argument) {
        createExceptionWithGenericMessage.ICustomTabsCallback(argument, "");
        // The argument is only null-checked. The result comes from the inherited
        // onActivityLayout(), whatever the argument was.
        return onActivityLayout().ICustomTabsCallback();
    }
}
