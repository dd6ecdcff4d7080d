/*
 * Holds a fixed, shared set of two class references for the annotations kotlin.internal.NoInfer
 * and kotlin.internal.Exact, built once when the class loads.
 */
package app;

import java.util.Set;

public final class ExcludedAnnotations {
    public static final ExcludedAnnotations INSTANCE = new ExcludedAnnotations();
    private static final Set<ClassRef> excluded;
    static {
        ClassRef[] names = new ClassRef[]{new ClassRef("kotlin.internal.NoInfer"), new ClassRef("kotlin.internal.Exact")};
        excluded = SetHelpers.setOf(names);
    }

    private ExcludedAnnotations() {
    }

    public static Set<ClassRef> getExcluded() {
        return ExcludedAnnotations.excluded;
    }
}
