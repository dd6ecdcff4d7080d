/*
 * Abstract serializable type through which subclasses supply a byte stream and a writer.
 */
package o;

import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;

public abstract class OutputSink implements Serializable {
    public abstract OutputStream outputStream();

    public abstract Writer writer();
}
