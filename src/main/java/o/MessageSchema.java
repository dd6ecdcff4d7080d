/*
 * Defines the operations a schema performs on messages of type T: creating, merging, comparing and
 * hashing them, checking they are initialized, sizing them, parsing them from a reader or a byte
 * range, and writing them out.
 */
package o;

import java.io.IOException;

interface MessageSchema<T> {
	boolean isInitialized(T message);
	int getSerializedSize(T message);
	int computeHashCode(T message);
	T newInstance();
	void merge(T targetMessage, T sourceMessage);
	void makeImmutable(T message);
	boolean isEqual(T first, T second);
	void mergeFrom(T message, MessageReader reader) throws ReaderErrors.InvalidDataException;
				void mergeFrom(T message, byte[] data, int position, int endPosition, Constants.Registry registry) throws InvalidMessageException;
				void writeTo(T message, MessageWriter writer, UnknownFields unknownFieldSchema) throws IOException;
				}
