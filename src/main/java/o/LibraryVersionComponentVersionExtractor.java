/*
 * ClassCastException subtype with an optional message, adding no behaviour of its own.
 */
package o;

public final class LibraryVersionComponentVersionExtractor extends ClassCastException {
    public LibraryVersionComponentVersionExtractor() {
    }

    public LibraryVersionComponentVersionExtractor(String message) {
        super(message);
    }
}
