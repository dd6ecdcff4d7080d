/*
 * Unchecked illegal-state exception whose message is null-checked only after the superclass
 * constructor has received it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdException extends IllegalStateException {
    public SessionIdException(String str) {
        super(str);
        Intrinsics.checkNotNull(str, "");
    }
}
