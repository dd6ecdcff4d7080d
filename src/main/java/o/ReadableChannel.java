/*
 * Marker subtype of the kotlinx ReceiveChannel that declares no members of its own.
 */
package o;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface ReadableChannel<T> extends ReceiveChannel<T>
{
}
