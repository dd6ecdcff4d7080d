/*
 * Immutable set of a callback, an undo listener, and cancelable and dismissable flags. getEmpty
 * returns one shared instance with no callback and both flags false.
 */
package o;

public final class Status {

    public static final Marker MARKER;
    private static final Status EMPTY;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }


    public static final Status getEmpty() {
        return EMPTY;
    }

    public Status(StatusCallback callback, StatusListener undoListener, boolean cancelable, boolean dismissable) {
        this.callback = callback;
        this.undoListener = undoListener;
        this.cancelable = cancelable;
        this.dismissable = dismissable;
    }

    /**
     * Leaves undoListener null and dismissable false.
     */
    public Status(StatusCallback callback, boolean cancelable) {
        this(callback, null, cancelable, false);
    }

    final boolean cancelable;
    final boolean dismissable;
    final StatusListener undoListener;
    final StatusCallback callback;

    static  {
        // MARKER is created before EMPTY, and both are set once when the class loads.
        MARKER = new Marker((byte) 0);
        EMPTY = new Status(null, false);
    }
}
