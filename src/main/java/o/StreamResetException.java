/*
 * IOException that carries the error code of a reset stream, both in the public errorCode field
 * and in the message text "stream was reset: " followed by the code.
 */
package o;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final setKeepScreenOn errorCode;

    public StreamResetException(setKeepScreenOn errorCode) {
        super("stream was reset: " + errorCode);
        createExceptionWithGenericMessage.ICustomTabsCallback(errorCode, "");
        this.errorCode = errorCode;
    }
}
