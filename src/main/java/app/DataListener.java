/*
 * Single-method callback through which a DataPayload is handed to a listener.
 */
package app;

public interface DataListener {
    void onData(DataPayload data);
}
