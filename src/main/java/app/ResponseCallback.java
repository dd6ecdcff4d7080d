/*
 * Receives an ApiCall's outcome, either a response or a throwable.
 */
package app;

public interface ResponseCallback<T> {
    void onFailure(ApiCall<T> call, Throwable th);

    void onResponse(ApiCall<T> call, ApiResponse<T> response);
}
