/*
 * Wraps a list of annotations and shares one empty instance. Companion.fromTable returns that
 * shared instance when the table has no annotations and otherwise stores the table's own list by
 * reference.
 */
package o;

import java.util.List;

public  final class Rules {
    public static final Companion Companion = new Companion((byte) 0);
    private static final Rules EMPTY = new Rules((List) EmptyLists.LIST);
    private final List<Messages.Annotation> entries;

    private Rules(List<Messages.Annotation> list) {
        this.entries = list;
    }

    public static final Rules empty() {
        return EMPTY;
    }

    /**
     * The byte argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public Rules(List list, byte b) {
        this(list);
    }

    public static final class Companion {
        private Companion() {
        }

        public static Rules fromTable(Messages.AnnotationTable table) {
            Rules rules;
            if (table.annotations.size() == 0) {
                rules = Rules.empty();
            } else {
                List<Messages.Annotation> annotations = table.annotations;
                rules = new Rules(annotations, (byte) 0);
            }
            return rules;
        }

        public Companion(byte b) {
            this();
        }
    }
}
