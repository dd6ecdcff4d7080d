/*
 * Chains work onto a successful result by returning a further task, and may throw interruption,
 * execution or JSON exceptions.
 */
package core;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskSuccessContinuation<TResult, TContinuationResult> {
	PendingTask<TContinuationResult> then(TResult result) throws InterruptedException, ExecutionException, JSONException;
}
