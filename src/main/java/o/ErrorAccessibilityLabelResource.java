/*
 * Names a group of shown-error records, with both fields set once in the constructor and the list
 * kept as the caller's own reference; the Builder holds the empty-name, empty-list defaults that
 * the static initializer uses.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ErrorAccessibilityLabelResource {
    public final String name;
    public final List<ErrorShown> items;

    static {
        // builds a default instance that is not kept
        Builder builder = new Builder();
        new ErrorAccessibilityLabelResource(builder.name, Collections.unmodifiableList(builder.items));
    }

    public ErrorAccessibilityLabelResource(String str, List<ErrorShown> list) {
        this.name = str;
        this.items = list;
    }

    public static final class Builder {
        public String name = "";
        public List<ErrorShown> items = new ArrayList<>();
    }
}
