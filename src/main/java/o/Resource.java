/*
 * Closeable class whose finalize only enters and leaves this object's monitor.
 */
package o;

import java.io.Closeable;

class Resource implements Closeable {

    @Override
    public void finalize() {
        synchronized(this) {
        }
    }

    @Override
    public void close() {
        throw null;
    }
}
