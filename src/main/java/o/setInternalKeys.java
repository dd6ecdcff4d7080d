package o;

/**
 * Callback that receives the result of a successful operation.
 */
public interface setInternalKeys<TResult> {
  void onSuccess(TResult result);
}
