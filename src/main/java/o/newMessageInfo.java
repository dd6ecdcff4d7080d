/*
 * Builds an emptyProtobufList from a component and a session, keeping the session, the optional
 * session id and the id provider in fields.
 */
package o;

public final class newMessageInfo extends emptyProtobufList {
    private final SessionDatastoreImplupdateSessionId11 session;
    private final getSESSION_ID sessionIdProvider;
    private final SessionDatastoreImplupdateSessionId11 sessionId;

    public newMessageInfo(getComponentslambda0 component, SessionDatastoreImplupdateSessionId11 session, SessionDatastoreImplupdateSessionId11 sessionId, getSESSION_ID sessionIdProvider) {
        createExceptionWithGenericMessage.ICustomTabsCallback(component, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(session, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(sessionIdProvider, "");
        SessionFirelogPublisherImplshouldLogSession1.ICustomTabsCallback companion = SessionFirelogPublisherImplshouldLogSession1.extraCallback;
        // sessionId is the only argument left unchecked and may be null; the superclass learns
        // only whether it is present, as a boolean, while its other values come from session and
        // sessionIdProvider.
        super((FirebaseSessionsRegistrarExternalSyntheticLambda0) component, SessionFirelogPublisherImplshouldLogSession1.ICustomTabsCallback.extraCallback(), session.onMessageChannelReady(), session.asInterface(), sessionId != null, sessionIdProvider.C_(), session.ICustomTabsCallbackDefault(), null, getComponentslambda1.onActivityResized.DECLARATION, false, null);
        this.session = session;
        this.sessionId = sessionId;
        this.sessionIdProvider = sessionIdProvider;
    }
}
