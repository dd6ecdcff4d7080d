/*
 * Declares a callback that is handed a JsonArrayRequest when a response arrives.
 */
package o;

public interface ResponseCallback {
    void onResponse(JsonArrayRequest jsonArrayRequest);
}
