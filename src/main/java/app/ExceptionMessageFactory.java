/*
 * Builds a Value from a scope and a session id. NoOp is a shared instance whose create always
 * returns null, so callers must handle a null result.
 */
package app;

public interface ExceptionMessageFactory {
    Value<?> create(Scope scope, SessionId sessionId);

    public final class NoOp implements ExceptionMessageFactory {
        public static final ExceptionMessageFactory.NoOp INSTANCE = new ExceptionMessageFactory.NoOp();

        private NoOp() {
        }

        @Override
        public final Value<?> create(Scope scope, SessionId sessionId) {
            return null;
        }
    }
}
