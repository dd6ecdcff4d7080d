/*
 * Immutable holder pairing an optional header and footer with a list of resource entries and a
 * name. The nested Builder supplies the defaults: null header and footer, an empty list and an
 * empty name. The static initializer feeds those defaults into the constructor once and discards
 * the result.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ErrorAccessibilityLabel {
    public final LabelHeader header;
    public final List<ErrorAccessibilityLabelResource> entries;
    public final LabelFooter footer;
    public final String name;

    static {
        // builds a default instance that is not kept
        Builder builder = new Builder();
        new ErrorAccessibilityLabel(builder.header, Collections.unmodifiableList(builder.entries), builder.footer,
                builder.name);
    }

    public ErrorAccessibilityLabel(LabelHeader header, List<ErrorAccessibilityLabelResource> list,
                            LabelFooter footer, String str) {
        this.header = header;
        // The list reference is stored as passed. The static block wraps its empty list with
        // Collections.unmodifiableList, but other callers decide whether their list can still
        // change.
        this.entries = list;
        this.footer = footer;
        this.name = str;
    }

    public static final class Builder {
        public LabelHeader header = null;
        public List<ErrorAccessibilityLabelResource> entries = new ArrayList<>();
        public LabelFooter footer = null;
        public String name = "";
    }
}
