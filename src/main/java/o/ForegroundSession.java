/*
 * Session wrapper that hands the session to SessionBase and keeps a session id alongside it.
 */
package o;

public final class ForegroundSession
  extends SessionBase
  implements SessionStore
{
  private final SessionId sessionId;
  
  public ForegroundSession(Session session, SessionId sessionId)
  {
    super(session);
    this.sessionId = sessionId;
  }
}
