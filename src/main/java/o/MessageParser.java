/*
 * Declares parsing of a message type from a stream or byte sequence, each call taking an extension
 * lookup.
 */
package o;

import java.io.InputStream;

public interface MessageParser<MessageType> {
    MessageType parseDelimitedFrom(InputStream inputStream, ExtensionLookup extensionLookup);

    MessageType parsePartialFrom(ByteSequence byteSequence, ExtensionLookup extensionLookup);

    MessageType parsePartialFrom(InputStream inputStream, ExtensionLookup extensionLookup);
}
