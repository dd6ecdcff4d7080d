/*
 * Holds an ordered list of child JSON nodes and presents it as an array node. Size, emptiness and
 * iteration all read the same mutable items list, and equality and hash code are derived from it.
 * Serialization opens the array through the output buffer, hands the buffer to each child in list
 * order, then closes the array. The typed variant instead places the children between a type
 * prefix and a suffix from the given TypeSerializer.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayNode extends BaseNode<ArrayNode> implements Serializable {
    /**
     * Public and mutable, so callers add children directly; every query and both serialize methods
     * read this list at call time.
     */
    public final List<JsonNode> items = new ArrayList();

    public ArrayNode(NodeFactory factory) {
        super(factory);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Two arrays are equal when their item lists are equal element by element in order, which
        // keeps hashCode below consistent with equals.
        if (o instanceof ArrayNode) {
            return this.items.equals(((ArrayNode) o).items);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final NodeType getType() {
        return NodeType.ARRAY;
    }

    @Override
    public final Token getStartToken() {
        return Token.START_ARRAY;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Iterator<JsonNode> iterator() {
        return this.items.iterator();
    }

    @Override
    public final JsonNode getNode(String fieldName) {
        return null;
    }

    @Override
    public final void serialize(OutputBuffer outputBuffer, SerializerContext propertyState) {
        List<JsonNode> list = this.items;
        int size = list.size();
        outputBuffer.beginArray(this);
        for (int i = 0; i < size; i++) {
            list.get(i).serialize(outputBuffer, propertyState);
        }
        outputBuffer.endArray();
    }

    @Override
    public final void serializeWithType(OutputBuffer outputBuffer, SerializerContext propertyState, TypeSerializer typeSerializer) {
        // The type id is computed for this node with START_ARRAY as its shape, and the returned
        // info must be passed to writeTypeSuffix to close what the prefix opened.
        TypeIdInfo typeInfo = typeSerializer.writeTypePrefix(outputBuffer, typeSerializer.typeId(this, Token.START_ARRAY));
        for (JsonNode it : this.items) {
            ((JsonSerializable) it).serialize(outputBuffer, propertyState);
        }
        typeSerializer.writeTypeSuffix(outputBuffer, typeInfo);
    }
}
