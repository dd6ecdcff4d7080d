/*
 * Pending result that callers complete with a value or a Throwable.
 */
package o;

public interface ResultHandler<T> extends PendingResult<T> {
    boolean completeExceptionally(Throwable th);

    boolean complete(T value);
}
