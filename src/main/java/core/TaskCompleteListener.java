/*
 * Callback that receives the finished task itself, whatever its outcome.
 */
package core;

public interface TaskCompleteListener<TResult> {
	void onComplete(PendingTask<TResult> task);
}
