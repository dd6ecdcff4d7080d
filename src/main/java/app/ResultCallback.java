/*
 * Binder-style interface with a single callback that delivers a CallbackPayload result.
 */
package app;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(CallbackPayload result);
}
