/*
 * Works on the unknown-field set held by each MessageBase, stored as
 * AbstractMultiSelectListPreference. Each add method packs the field number with a protobuf wire
 * type into a tag and stores the value, while the writers and size methods walk the parallel tags
 * and values arrays up to count. Reading goes through fieldsOf; changes go through
 * mutableFieldsOf, which first swaps out the shared default instance. toImmutable and
 * makeImmutable clear the mutable flag once a message is done.
 */
package o;

import java.io.IOException;

final class LinearLayoutManager extends GridLayoutManager {
    @Override
    final int messageSetSize(Object obj) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj;
        int cachedSize = abstractMultiSelectListPreference.cachedSize;
        // -1 marks a size that has not been computed yet
        if (cachedSize != -1) {
            return cachedSize;
        }
        // Each stored entry is sized as a message-set item from its field number and value, so
        // every value must be a ByteSequence here; the total is cached for later calls.
        int size = 0;
        for (int i = 0; i < abstractMultiSelectListPreference.count; i++) {
            size += OutputSizes.messageSetItemSize(WireTags.fieldNumber(abstractMultiSelectListPreference.tags[i]),
                    (ByteSequence) abstractMultiSelectListPreference.values[i]);
        }
        abstractMultiSelectListPreference.cachedSize = size;
        return size;
    }

    /**
     * Wire type 1 marks a 64-bit fixed value; the tag combines it with field number i.
     */
    @Override
    final void addFixed64(Object obj, int i, long j) {
        ((AbstractMultiSelectListPreference) obj).storeField(WireTags.makeTag(i, 1), Long.valueOf(j));
    }

    /**
     * Installs the given set as the message's unknown fields, replacing any previous set without
     * merging.
     */
    @Override
    final void setFields(Object obj, Object obj2) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj2;
        ((MessageBase) obj).unknownFields = abstractMultiSelectListPreference;
    }

    @Override
    final void writeAsMessageSet(Object obj, FieldWriter writer) throws IOException {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj;
        // In descending order, items are written from the last stored entry back to the first;
        // otherwise they are written in stored order.
        if (writer.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            for (int i = abstractMultiSelectListPreference.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(WireTags.fieldNumber(abstractMultiSelectListPreference.tags[i]), abstractMultiSelectListPreference.values[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < abstractMultiSelectListPreference.count; i2++) {
            writer.writeMessageSetItem(WireTags.fieldNumber(abstractMultiSelectListPreference.tags[i2]), abstractMultiSelectListPreference.values[i2]);
        }
    }

    /**
     * Wire type 5 marks a 32-bit fixed value.
     */
    @Override
    final void addFixed32(Object obj, int i, int i2) {
        ((AbstractMultiSelectListPreference) obj).storeField(WireTags.makeTag(i, 5), Integer.valueOf(i2));
    }

    /**
     * Wire type 0 marks a varint; the long keeps the full value.
     */
    @Override
    final void addVarint(Object obj, int i, long j) {
        ((AbstractMultiSelectListPreference) obj).storeField(WireTags.makeTag(i, 0), Long.valueOf(j));
    }

    /**
     * Wire type 2 marks length-delimited bytes.
     */
    @Override
    final void addLengthDelimited(Object obj, int i, ByteSequence bytes) {
        ((AbstractMultiSelectListPreference) obj).storeField(WireTags.makeTag(i, 2), bytes);
    }

    @Override
    final int serializedSize(Object obj) {
        return ((AbstractMultiSelectListPreference) obj).serializedSize();
    }

    /**
     * Same assignment as setFields.
     */
    @Override
    final void setBuilderFields(Object obj, Object obj2) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj2;
        ((MessageBase) obj).unknownFields = abstractMultiSelectListPreference;
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj;
        AbstractMultiSelectListPreference abstractMultiSelectListPreference2 = (AbstractMultiSelectListPreference) obj2;
        // An empty other side, one equal to the default instance, leaves the first set as the
        // result; otherwise mergeOf builds the combined set.
        return abstractMultiSelectListPreference2.equals(AbstractMultiSelectListPreference.defaultInstance()) ? abstractMultiSelectListPreference : AbstractMultiSelectListPreference.mergeOf(abstractMultiSelectListPreference, abstractMultiSelectListPreference2);
    }

    /**
     * Wire type 3 marks a start group; the nested set is stored as the field's value.
     */
    @Override
    final void addGroup(Object obj, int i, Object obj2) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj;
        AbstractMultiSelectListPreference abstractMultiSelectListPreference2 = (AbstractMultiSelectListPreference) obj2;
        abstractMultiSelectListPreference.storeField(WireTags.makeTag(i, 3), abstractMultiSelectListPreference2);
    }

    @Override
    final void writeTo(Object obj, FieldWriter writer) throws IOException {
        ((AbstractMultiSelectListPreference) obj).writeTo(writer);
    }

    @Override
    final Object toImmutable(Object obj) {
        AbstractMultiSelectListPreference abstractMultiSelectListPreference = (AbstractMultiSelectListPreference) obj;
        // Marks the set in place and returns the same object, not a copy.
        abstractMultiSelectListPreference.mutable = false;
        return abstractMultiSelectListPreference;
    }

    @Override
    final Object mutableFieldsOf(Object obj) {
        MessageBase message = (MessageBase) obj;
        AbstractMultiSelectListPreference unknownFields = message.unknownFields;
        // The shared default instance is replaced by a fresh one before it can be changed
        if (unknownFields == AbstractMultiSelectListPreference.defaultInstance()) {
            unknownFields = AbstractMultiSelectListPreference.newInstance();
            message.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Returns the set as it stands, which may be the shared default instance, so callers must not
     * change it.
     */
    @Override
    final Object fieldsOf(Object obj) {
        return ((MessageBase) obj).unknownFields;
    }

    @Override
    final void makeImmutable(Object obj) {
        ((MessageBase) obj).unknownFields.mutable = false;
    }

    /**
     * A fresh empty set, used as the builder.
     */
    @Override
    final Object newBuilder() {
        return AbstractMultiSelectListPreference.newInstance();
    }
}
