/*
 * Environment backed by a fixed SessionInfo, whose session id it reports; refresh builds a
 * separate Environment from the session key rather than changing this one.
 */
package o;

public abstract class SessionBase extends Environment {
    private final SessionInfo sessionInfo;

    public SessionBase(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    @Override
    public final String getSessionId() {
        return sessionInfo.getSessionId();
    }

    @Override
    public final Environment refresh() {
        Environment result = SessionEnvironments.create(sessionInfo.getKey());
        return result;
    }
}
