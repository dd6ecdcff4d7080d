/*
 * Abstract operations to read, write and freeze a message's extension fields, keyed by descriptor
 * T; subclasses supply each operation.
 */
package app;

import java.util.Map;

abstract class ExtensionSupport<T extends ExtensionFields.Descriptor<T>> {
    abstract int fieldNumber(Map.Entry<?, ?> entry);

    abstract ExtensionFields<T> getFields(Object message);

    abstract void makeImmutable(Object message);

    abstract boolean hasFields(MessageLike message);

    abstract void writeField(FieldWriter writer, Map.Entry<?, ?> entry);

    abstract ExtensionFields<T> getMutableFields(Object message);
}
