/*
 * Adds to moveTaskToBack a withTaskId(int) method returning a moveTaskToBack.
 */
package o;

public interface getTaskId<T> extends moveTaskToBack<T> {
    moveTaskToBack<T> withTaskId(int value);
}
