/*
 * Builds detached copies of element and container trees. Each copy first asks Wrapper.DEFAULT to
 * produce one. When it declines, resolveElement looks at the node's parent, and if that is a
 * Group, copyGroup rebuilds it with every group child replaced by a copyContainer result, so
 * nested groups are copied recursively through copyContainer, resolveElement and copyGroup. Only
 * when neither path yields a value does the node copy or derive itself with false.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StateUtils {
    /**
     * A leaf first argument is returned as is and the second is dropped; otherwise both are
     * combined into a Pair. Both arguments must be non-null.
     */
    public static final Element merge(Element state, Element state1) {
        Preconditions.checkNotNull(state, "");
        Preconditions.checkNotNull(state1, "");
        if (LeafChecks.isLeaf((Node) state)) {
            return state;
        } else {
            return (Element) new Pair(state, state1);
        }
    }

    public static Element flatten(Element state) {
        Preconditions.checkNotNull(state, "");
        Wrapper wrapper = Wrapper.DEFAULT.create((Container) state, false, false);
        if (wrapper != null) {
            return (Element) wrapper;
        } else {
            Element el = resolveElement((Node) state);
            return el != null ? el : state.copy(false);
        }
    }

    public static final Scene copyScene(Scene scene) {
        Preconditions.checkNotNull(scene, "");
        // Rebuilds the scene field by field, always passing true as the last constructor flag
        // regardless of the source's state.
        return new Scene(scene.name, scene.type, scene.value, scene.getContent(), scene.isEnabled(), true);
    }

    public static final Container copyContainer(Container manager, boolean z) {
        Preconditions.checkNotNull(manager, "");
        // Unlike flatten, the caller's flag is forwarded to the wrapper, while the fallback derive
        // still receives false.
        Element element = Wrapper.DEFAULT.create(manager, z, false);
        if (element != null) {
            return (Container) element;
        } else {
            Element el = resolveElement((Node) manager);
            return el != null ? (Container) el : manager.derive(false);
        }
    }

    private static final Element resolveElement(Node application) {
        Group group;
        Parent shortcuts = application.getParent();
        if (shortcuts instanceof Group) {
            group = (Group) shortcuts;
        } else {
            group = null;
        }
        Group context = group;
        if (context != null) {
            context = copyGroup(context);
            if (context != null) {
                return context.getElement();
            }
        }
        return null;
    }

    // Returns a rebuilt group when at least one child was replaced, otherwise null.
    private static final Group copyGroup(Group context) {
        Iterable<Node> list = context.children;
        boolean z = false;
        Preconditions.checkNotNull(list, "");
        // Presizes the list to the child count when the children form a Collection, and to 10
        // otherwise.
        List<Node> arrayList = new ArrayList<>(list instanceof Collection ? ((Collection<?>) list).size() : 10);
        for (Node it : list) {
            if (GroupChecks.isGroup(it)) {
                it = (Node) copyContainer(it.getValue(), false);
                z = true;
            }
            arrayList.add(it);
        }
        if (!z) {
            return null;
        } else {
            Node extra;
            extra = context.extra;
            if (extra != null) {
                // The extra node gets the same group replacement as the children but does not
                // count toward deciding whether a rebuild happens.
                if (GroupChecks.isGroup(extra)) {
                    extra = (Node) copyContainer(extra.getValue(), false);
                }
            }
            Collection<Node> children = new Group(arrayList).children;
            return new Group(children, extra);
        }
    }
}
