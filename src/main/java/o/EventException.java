/*
 * IOException subtype carrying only a message, which it passes to the superclass.
 */
package o;

import java.io.IOException;

public final class EventException extends IOException {
    public EventException(String str) {
        super(str);
    }
}
