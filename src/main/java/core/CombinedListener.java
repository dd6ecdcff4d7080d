/*
 * Combines the success, failure and cancel callbacks so one object can receive every outcome of a
 * task.
 */
package core;

interface CombinedListener<T> extends TaskSuccessListener<T>, TaskFailureListener, TaskCancelListener {
}
