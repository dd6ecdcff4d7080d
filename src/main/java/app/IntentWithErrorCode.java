/*
 * Adds an int error code to the message and Intent held by IntentCarrier.
 */
package app;

import android.content.Intent;

public final class IntentWithErrorCode extends IntentCarrier {
    private final int errorCode;

    public IntentWithErrorCode(int errorCode, String message, Intent intent) {
        super(message, intent);
        this.errorCode = errorCode;
    }
}
