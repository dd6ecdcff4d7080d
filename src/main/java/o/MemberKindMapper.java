/*
 * Translates member kinds into descriptor kinds, and member visibilities into log environments,
 * through ordinal lookup tables. The nested SwitchMaps class fills those tables once, mapping each
 * enum constant's ordinal to a case number. toKind and toLogEnvironment read that number and
 * branch on it, so a table entry and the branch that tests it must change together.
 */
package o;

public final class MemberKindMapper {
    /**
     * Returns the descriptor kind for a member kind. For example, FAKE_OVERRIDE has table entry 2
     * and yields FAKE_OVERRIDE. A null kind gives -1, while a constant left unassigned in the
     * table gives 0, and both fall through to DECLARATION.
     */
    public static final Descriptor.Kind toKind(Environment2 environment, Member.Kind kind) {
        int i;
        NullChecks.checkParameter(environment, "");
        if (kind == null) {
            i = -1;
        } else {
            i = SwitchMaps.$SwitchMap$o$Member$Kind[kind.ordinal()];
        }
        if (i == 1) {
            return Descriptor.Kind.DECLARATION;
        }
        if (i == 2) {
            return Descriptor.Kind.FAKE_OVERRIDE;
        }
        if (i == 3) {
            return Descriptor.Kind.DELEGATION;
        }
        // Only case 4 reaches SYNTHESIZED; -1, 0 or any other number returns DECLARATION, the same
        // result as case 1.
        if (i != 4) {
            return Descriptor.Kind.DECLARATION;
        }
        return Descriptor.Kind.SYNTHESIZED;
    }

    /**
     * Picks the log environment by the visibility's case number in the visibility table. For
     * example, INTERNAL is 1 and returns Environments.INTERNAL, and LOCAL is 6 and returns
     * Environments.LOCAL. A null visibility (-1) or an unassigned entry (0) goes to the default
     * and returns PRIVATE.
     */
    public static final LogEnvironment toLogEnvironment(Environment2 environment, Member.Visibility visibility) {
        NullChecks.checkParameter(environment, "");
        switch (visibility == null ? -1 : SwitchMaps.$SwitchMap$o$Descriptor$Kind[visibility.ordinal()]) {
            case 1:
                LogEnvironment logEnvironment = Environments.INTERNAL;
                // Each chosen constant goes through NullChecks.checkValue before it is returned.
                NullChecks.checkValue(logEnvironment, "");
                return logEnvironment;
            case 2:
                LogEnvironment logEnvironment2 = Environments.PRIVATE;
                NullChecks.checkValue(logEnvironment2, "");
                return logEnvironment2;
            case 3:
                LogEnvironment logEnvironment3 = Environments.PRIVATE_TO_THIS;
                NullChecks.checkValue(logEnvironment3, "");
                return logEnvironment3;
            case 4:
                LogEnvironment logEnvironment4 = Environments.PROTECTED;
                NullChecks.checkValue(logEnvironment4, "");
                return logEnvironment4;
            case 5:
                LogEnvironment logEnvironment5 = Environments.PUBLIC;
                NullChecks.checkValue(logEnvironment5, "");
                return logEnvironment5;
            case 6:
                LogEnvironment logEnvironment6 = Environments.LOCAL;
                NullChecks.checkValue(logEnvironment6, "");
                return logEnvironment6;
            default:
                LogEnvironment logEnvironment7 = Environments.PRIVATE;
                NullChecks.checkValue(logEnvironment7, "");
                return logEnvironment7;
        }
    }

    /**
     * Its static initializer runs on the first access to either table, so both lookups share one
     * set of arrays built a single time.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$o$Member$Kind;
        // Holds the visibility ordinals used by toLogEnvironment.
        public static final int[] $SwitchMap$o$Descriptor$Kind;

        static {
            // Sizing from values() at run time keeps every ordinal in range; ordinals that are
            // never assigned stay 0.
            int[] kinds = new int[Member.Kind.values().length];
            // Each assignment sits in its own try, so a constant absent at run time raises
            // NoSuchFieldError, leaves only its own entry at 0, and lets the remaining entries
            // still be filled.
            try {
                kinds[Member.Kind.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                kinds[Member.Kind.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                kinds[Member.Kind.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                kinds[Member.Kind.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$o$Member$Kind = kinds;
            // Built but never stored.
            int[] descriptorKinds = new int[Descriptor.Kind.values().length];
            try {
                descriptorKinds[Descriptor.Kind.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                descriptorKinds[Descriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                descriptorKinds[Descriptor.Kind.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                descriptorKinds[Descriptor.Kind.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            // The numbers 1 to 6 assigned here must match the case labels in toLogEnvironment, or
            // visibilities map to the wrong environment.
            int[] visibilities = new int[Member.Visibility.values().length];
            try {
                visibilities[Member.Visibility.INTERNAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[Member.Visibility.PRIVATE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[Member.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[Member.Visibility.PROTECTED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[Member.Visibility.PUBLIC.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[Member.Visibility.LOCAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            // Stored in the field that toLogEnvironment reads, despite that field's name.
            $SwitchMap$o$Descriptor$Kind = visibilities;
        }
    }
}
