/*
 * Writes either a Payload or a Clock to an output; both methods can throw IOException.
 */
package o;

import java.io.IOException;

public interface ProtoWriter
{
    void write(final Payload p0) throws IOException;
    
    void writeClock(final Clock p0) throws IOException;
}
