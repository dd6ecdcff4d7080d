/*
 * Abstract, serializable access decision that gives a Result of ALLOWED, DENIED or INDETERMINATE
 * in three ways: for a given user details request, as a default, or with no arguments. The nested
 * Indeterminate base answers INDETERMINATE from all three, so subclasses override only what they
 * can decide.
 */
package o;

import java.io.Serializable;

public abstract class Access implements Serializable {

    public abstract Access.Result getStatus(UserDetailsRequest userDetailsReq);

    public abstract Access.Result getDefaultStatus();

    public abstract Access.Result getStatus();

    public abstract static class Indeterminate extends Access implements Serializable {

        @Override
        public Access.Result getStatus(UserDetailsRequest userDetailsReq) {
            return Access.Result.INDETERMINATE;
        }

        @Override
        public Access.Result getDefaultStatus() {
            return Access.Result.INDETERMINATE;
        }

        @Override
        public Access.Result getStatus() {
            return Access.Result.INDETERMINATE;
        }
    }

    public enum Result {
        ALLOWED,
        DENIED,
        INDETERMINATE
    }
}
