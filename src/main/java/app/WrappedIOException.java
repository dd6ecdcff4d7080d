/*
 * Wraps an IOException as an unchecked exception, keeping it as cause.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    /**
     * Starts equal to cause but stays assignable.
     */
    public IOException mutableCause;

    public WrappedIOException(IOException exception) {
        super((Throwable) exception);
        Intrinsics.checkNotNullParameter(exception, "");
        this.cause = exception;
        this.mutableCause = exception;
    }
}
