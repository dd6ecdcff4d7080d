/*
 * Schema contract for a message type T: creating instances, reading from a Preference with a
 * ReadContext, writing, merging, comparing, hashing, sizing, freezing and checking initialization.
 */
package o;

import java.io.IOException;

interface ListPreference<T> {
    T newInstance();

    int hashCodeOf(T message);

    void writeTo(T message, FieldWriter writer) throws IOException;

    void mergeFrom(T message, T other);

    boolean isEqual(T message, T other);

    int serializedSizeOf(T message);

    void makeImmutable(T message);

    void readFrom(T message, Preference preference, ReadContext context) throws IOException;

    boolean isInitialized(T message);
}
