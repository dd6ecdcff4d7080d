/*
 * Maps a finished task to a new value, and the mapping may throw any Exception.
 */
package core;

public interface TaskContinuation<TResult, TContinuationResult> {
	TContinuationResult then(PendingTask<TResult> task) throws Exception;
}
