/*
 * Decides whether a component node qualifies: the node must pass Fonts.isSupported, and its moods'
 * values (null when it has no moods) must be contained in KnownValues.defaultValues(); every other
 * case returns false.
 */
package app;

public final class ComponentEligibility {
    public static final boolean isEligible(KnownValues knownValues, ComponentNode componentNode) {
        Preconditions.checkNotNull(knownValues, "");
        Preconditions.checkNotNull(componentNode, "");
        if (Fonts.isSupported((Node) componentNode)) {
            Iterable iterable = (Iterable) KnownValues.defaultValues();
            Moods moods = AnnotationReader.readMoods((Anchor) componentNode);
            if (Lists.contains(iterable, moods != null ? moods.getValues() : null)) {
                return true;
            }
        }
        return false;
    }
}
