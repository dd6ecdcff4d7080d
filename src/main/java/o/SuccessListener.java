/*
 * A generic one-method callback, so a lambda can receive the TResult.
 */
package o;

/**
 * Callback that receives the result of a successful operation.
 */
public interface SuccessListener<TResult> {
  void onSuccess(TResult result);
}
