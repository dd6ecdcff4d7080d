/*
 * Runs a continuation against a task and routes the outcome of the task the continuation returns
 * back into that same task. Exceptions thrown while running the continuation are recorded on the
 * task through its completer, and a null result fails the task.
 */
package o;

final class ContinuationRunnable implements Runnable {
    final Task task;
    final Continuation continuation;

    @Override
    public final void run() {
        Continuation then;

        try {
            then = (Continuation) Task.wrap(this.task).then(this.continuation);
        } catch (TaskException taskException) {
            // A TaskException whose cause is an Exception is unwrapped so the task records that
            // cause; any other cause leaves the TaskException itself recorded.
            if (taskException.getCause() instanceof Exception) {
                Task.completer(this.task).setException((Exception) taskException.getCause());
            } else {
                Task.completer(this.task).setException(taskException);
            }
            return;
        } catch (Exception e) {
            Task.completer(this.task).setException(e);
            return;
        }

        if (then == null) {
            this.task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // The task listens for success, failure and completion of the returned task through
        // TaskExecutors.DIRECT, which is how that outcome reaches it.
        then.addOnSuccessListener(TaskExecutors.DIRECT, (OnSuccessListener) this.task);
        then.addOnFailureListener(TaskExecutors.DIRECT, (OnFailureListener) this.task);
        then.addOnCompleteListener(TaskExecutors.DIRECT, this.task);
    }

    ContinuationRunnable(Task task, Continuation continuation) {
        this.task = task;
        this.continuation = continuation;
    }
}
