/*
 * Static helpers that check whether a member node's name belongs to a known set. If it does, they
 * pass the member to NetworkCodeResponseImpl.findFirst with one of the FirebaseTrace predicates.
 * findSupported is the core check, and resolveOrSupport adds a SignatureRegistry fallback.
 * getLabel turns a marked, supported member into a name string. hasMatchingAncestor walks a
 * class's superclass chain looking for the target's type.
 */
package o;

public final class FirebaseTrace {
    /**
     * Returns null unless the member's own name is in NameRegistry or its base's name is in
     * MemberNameRegistry. Properties and accessors then search with ElementKeyMapper, simple
     * functions with ComponentMapper, and any other member kind gives null.
     */
    public static final <T extends MemberNode> T findSupported(T t) {
        Checks.checkParameter(t, "");
        if (NameRegistry.names().contains(t.getName()) || MemberNameRegistry.names().contains(NetworkCodeResponseImpl.baseOf(t).getName())) {
            if ((t instanceof PropertyNode) || (t instanceof AccessorNode)) {
                return (T) NetworkCodeResponseImpl.findFirst(t, (UnaryFunction) FirebaseTrace$ElementKeyMapper.INSTANCE);
            }
            if (t instanceof SimpleFunctionNode) {
                return (T) NetworkCodeResponseImpl.findFirst(t, (UnaryFunction) FirebaseTrace$ComponentMapper.INSTANCE);
            }
            return null;
        }
        return null;
    }

    /**
     * Uses findSupported first. Only when that gives null does it require the name to be known to
     * SignatureRegistry before searching with ElementPredicate; otherwise it returns null.
     */
    public static final <T extends MemberNode> T resolveOrSupport(T t) {
        Checks.checkParameter(t, "");
        T t2 = (T) findSupported(t);
        if (t2 != null) {
            return t2;
        }
        SignatureRegistry signatureRegistry = SignatureRegistry.INSTANCE;
        UbColors name = t.getName();
        Checks.checkValue(name, "");
        if (!SignatureRegistry.hasName(name)) {
            return null;
        }
        return (T) NetworkCodeResponseImpl.findFirst(t, (UnaryFunction) FirebaseTrace$ElementPredicate.INSTANCE);
    }

    /**
     * Only marked members are considered. The result is PropertyNames.nameOf for a property base,
     * the text of SettingsCache.nameOf for a simple-function base, and null for any other base. It
     * is also null when findSupported returns null.
     */
    public static final String getLabel(MemberNode member) {
        String str;
        Checks.checkParameter(member, "");
        if (NodeUtils.isMarked((Binding) member)) {
            member = findSupported(member);
        } else {
            member = null;
        }
        if (member == null) {
            return null;
        }
        // The base of the found member, not of the argument, decides which naming rule applies.
        MemberNode base = NetworkCodeResponseImpl.baseOf(member);
        if (base != null) {
            if ((base instanceof PropertyNode) || (base instanceof SimpleFunctionNode)) {
                if (base instanceof PropertyNode) {
                    PropertyNames propertyNames = PropertyNames.INSTANCE;
                    str = PropertyNames.nameOf(base);
                } else {
                    SettingsCache settingsCache = SettingsCache.INSTANCE;
                    UbColors ubColors = SettingsCache.nameOf((SimpleFunctionNode) base);
                    if (ubColors != null) {
                        str = ubColors.text;
                        if (str == null) {
                            UbColors.reportNull(1);
                        }
                    } else {
                        str = null;
                    }
                }
                return str;
            }
        }
        str = null;
        return str;
    }

    /**
     * Walks superclasses from the direct one upward, skipping ForeignClassNode entries. The first
     * ancestor whose type matches the type of the target's base class decides the answer: true
     * only if that ancestor is not marked. With no match, or no superclass at all, the answer is
     * false.
     */
    public static final boolean hasMatchingAncestor(ClassNode classNode, TargetMember targetMember) {
        Checks.checkParameter(classNode, "");
        Checks.checkParameter(targetMember, "");
        Binding binding = targetMember.getBase();
        // The target's base must be non-null, and it is cast to ClassNode below, so a base of
        // another kind throws ClassCastException.
        Checks.checkNotNull(binding, "");
        TypeNode value = ((ClassNode) binding).getValue();
        Checks.checkValue(value, "");
        for (ClassNode current = ClassHierarchy.superClassOf(classNode); current != null; current = ClassHierarchy.superClassOf(current)) {
            if (!(current instanceof ForeignClassNode)) {
                TypeBase type = (TypeBase) current.getValue();
                TypeBase type2 = (TypeBase) value;
                if (type == null) {
                    TypeChecks.reportNull(0);
                }
                if (type2 == null) {
                    TypeChecks.reportNull(1);
                }
                TypeCheckState state = new TypeCheckState();
                if (type == null) {
                    TypeChecks.reportNull(2);
                }
                if (type2 == null) {
                    TypeChecks.reportNull(3);
                }
                // Any non-null match result counts, and the walk stops at this ancestor whatever
                // its marked flag is.
                if (TypeMatcher.match(type, type2, state) != null) {
                    return !NodeUtils.isMarked((Binding) current);
                }
            }
        }
        return false;
    }
}
