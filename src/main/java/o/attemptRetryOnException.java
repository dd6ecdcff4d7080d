/*
 * Subclass of e that pairs itself with a Jackson ObjectMapper, reports the format name "JSON", and
 * can copy itself. When the no-argument constructor runs, or a copy is made, a new ObjectMapper is
 * built around this instance and attached through onActivityLayout. onActivityLayout returns the
 * stored mapper.
 */
package o;

import java.io.EOFException;

public class attemptRetryOnException
        extends e {
    public attemptRetryOnException() {
        this((com.fasterxml.jackson.databind.ObjectMapper) null);
    }

    public attemptRetryOnException(com.fasterxml.jackson.databind.ObjectMapper mapper) {
        super(mapper);
        if (mapper == null) {
            onActivityLayout(new com.fasterxml.jackson.databind.ObjectMapper(this));
        }
    }

    /**
     * A copy never shares the source's mapper; it gets a new one built around the copy itself.
     */
    private attemptRetryOnException(e source) {
        super(source, null);
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper(this);
        onActivityLayout(mapper);
    }

    @Override
    public final e extraCallback() {
        onActivityResized(attemptRetryOnException.class);
        return new attemptRetryOnException(this);
    }

    @Override
    public final String ICustomTabsCallback() {
        return "JSON";
    }

    @Override
    public final getBuf onActivityResized(trim accessor) throws EOFException {
        // Only the exact class takes this path; a subclass gets null unless it overrides the
        // method.
        if (getClass() == attemptRetryOnException.class) {
            return extraCallbackWithResult(accessor);
        }
        return null;
    }

    @Override
    public final WaitingRequestManager onActivityLayout() {
        return (com.fasterxml.jackson.databind.ObjectMapper) onMessageChannelReady;
    }
}
