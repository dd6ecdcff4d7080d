/*
 * Abstract converter between a tree of elements and token streams, with factories for array and
 * object nodes.
 */
package app;

import java.io.IOException;

public abstract class TreeCodec {
    public abstract TreeElement createArrayNode();

    public abstract TreeElement createObjectNode();

    public abstract <T extends TreeElement> T readTree(TokenReader reader);

    public abstract TokenReader treeAsTokens(TreeElement node);

    public abstract void writeTree(TokenWriter writer, TreeElement node) throws IOException;

    /**
     * Subclasses may override this and missingNode; the defaults return null.
     */
    public TreeElement nullNode() {
        return null;
    }

    public TreeElement missingNode() {
        return null;
    }
}
