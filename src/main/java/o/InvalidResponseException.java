/*
 * IOException subclass carrying only a message string, with no cause attached.
 */
package o;

import java.io.IOException;

public final class InvalidResponseException extends IOException {
    public InvalidResponseException(String str) {
        super(str);
    }
}
