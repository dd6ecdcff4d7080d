/*
 * Wraps an Attributes node and takes its text, hash and equality from that node. Jackson builds
 * the holder from the node through the annotated constructor.
 */
package o;

import com.fasterxml.jackson.annotation.JsonCreator;

@Deprecated
public class SchemaHolder {
    private final Attributes node;

    @JsonCreator
    public SchemaHolder(Attributes attributes) {
        this.node = attributes;
    }

    @Override
    public String toString() {
        return this.node.toString();
    }

    @Override
    public int hashCode() {
        return this.node.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof SchemaHolder)) {
            return false;
        }
        SchemaHolder other = (SchemaHolder) obj;
        Attributes attributes = this.node;
        // Two holders whose nodes are both null count as equal; otherwise equality is whatever the
        // node's equals decides.
        if (attributes == null) {
            return other.node == null;
        }
        return attributes.equals(other.node);
    }

    /**
     * Builds a fresh node from the shared NodeFactory instance, holding one entry: type mapped to
     * any.
     */
    public static DataNode createDefaultNode() {
        Attributes attributes = new Attributes(NodeFactory.instance);
        attributes.put("type", "any");
        return attributes;
    }
}
