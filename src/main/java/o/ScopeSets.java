/*
 * Holds fixed qualified ids built once in the static initializer: an insertion-ordered set made
 * from six name paths, plus a primary id. It also offers a visitor-based check for one target id.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ScopeSets {
    public static final ScopeSets INSTANCE = new ScopeSets();
    private static final Set<QualifiedId> KNOWN_IDS;
    private static final QualifiedId PRIMARY_ID;

    static {
        Iterable<NamePath> paths = CollectionUtils.listOf(new NamePath[]{NamePaths.FIRST_PATH,
                NamePaths.SECOND_PATH,
                NamePaths.THIRD_PATH,
                NamePaths.FOURTH_PATH,
                NamePaths.FIFTH_PATH,
                NamePaths.SIXTH_PATH});
        Set<QualifiedId> ids = new LinkedHashSet<>();
        for (NamePath path : paths) {
            ids.add(QualifiedId.of(path));
        }
        KNOWN_IDS = ids;
        PRIMARY_ID = QualifiedId.of(NamePaths.PRIMARY_PATH);
    }

    private ScopeSets() {}

    /**
     * Returns the shared set itself, not a copy.
     */
    public static Set<QualifiedId> getKnownIds() {
        return KNOWN_IDS;
    }

    public static QualifiedId getPrimaryId() {
        return PRIMARY_ID;
    }

    // Visits the component and reports whether any visited id equals the target id.
    public static boolean containsTargetId(Visitable component) {
        // A one-element array lets the anonymous visitor set the result, because captured locals
        // must be effectively final; visiting continues after a match.
        final boolean[] found = {false};
        component.accept(new Visitable.Visitor() {
            @Override
            public final Visitable.NestedVisitor visit(QualifiedId id, SessionEvent event) {
                if (Objects.equals(id, SettingsCacheCompanion.targetId())) {
                    found[0] = true;
                }
                return null;
            }

            @Override
            public final void finish() {}
        });
        return found[0];
    }
}
