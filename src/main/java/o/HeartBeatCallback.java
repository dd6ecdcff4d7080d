/*
 * Callback receiving either a result of type V or a Throwable.
 */
package o;

public interface HeartBeatCallback<V> {
    void onSuccess(V payload);

    void onFailure(Throwable t);
}
