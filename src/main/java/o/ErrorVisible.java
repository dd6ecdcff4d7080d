/*
 * Type-mapping helpers that choose read-only or mutable collection counterparts for a classifier,
 * read nullability as a Boolean, test a type for the primary marker and merge annotation sets. Two
 * NamedAnnotations, built from the primary and secondary marker names, are created in the static
 * block and returned by the accessors.
 */
package o;

import java.util.List;

public final class ErrorVisible {
    private static final AnnotationSet annotationsOne;
    private static final NamedAnnotations annotationsTwo;

    public static final Classifier getTypeParameter(
            Classifier kTypeParameter,
            TypeQualifiers typeParameter,
            TypePosition defaultTypeQualifier) {
        CollectionMapper mapper = CollectionMapper.INSTANCE;
        NullChecks.checkParameter(defaultTypeQualifier, "");
        TypePosition inflexible = TypePosition.INFLEXIBLE;
        Classifier result = null;
        // Inflexible positions and non-class classifiers yield null; only flexible bounds can
        // switch collection kind.
        if (defaultTypeQualifier != inflexible && kTypeParameter instanceof ClassEntity) {
            if (typeParameter.mutability == Mutability.READ_ONLY
                    && defaultTypeQualifier == TypePosition.FLEXIBLE_LOWER) {
                ClassEntity entity = (ClassEntity) kTypeParameter;
                if (CollectionMapper.hasReadOnlyCounterpart(entity)) {
                    // At the lower bound a READ_ONLY qualifier with a read-only counterpart
                    // returns early with that counterpart.
                    return (Classifier) CollectionMapper.toReadOnly(entity);
                }
            }
            // Mutable is tried only at the upper bound, so at most one of the two branches can
            // match for a given position.
            if (typeParameter.mutability == Mutability.MUTABLE
                    && defaultTypeQualifier == TypePosition.FLEXIBLE_UPPER) {
                ClassEntity entity = (ClassEntity) kTypeParameter;
                if (CollectionMapper.hasMutableCounterpart(entity)) {
                    result = (Classifier) CollectionMapper.toMutable(entity);
                }
            }
        }
        // Null when no counterpart applied.
        return result;
    }

    public static final NamedAnnotations annotationsTwo() {
        return annotationsTwo;
    }

    public static final boolean hasMarker(TypeRef type) {
        NullChecks.checkParameter(type, "");
        TypeSystem typeSystem = (TypeSystem) TypeSystems.DEFAULT;
        // The cast requires every TypeRef passed in to be an AnnotatedTypeRef; any other kind
        // throws ClassCastException here.
        AnnotatedTypeRef annotated = (AnnotatedTypeRef) type;
        NullChecks.checkParameter(typeSystem, "");
        NullChecks.checkParameter(annotated, "");
        QualifiedName marker = MarkerNames.PRIMARY;
        NullChecks.checkExpressionValue(marker, "");
        return typeSystem.hasAnnotation(annotated, marker);
    }

    public static final AnnotationSet annotationsOne() {
        return annotationsOne;
    }

    public static final AnnotationSet combine(List list) {
        // An empty list throws and a single item is returned as is; for two or more,
        // CompositeAnnotations wraps the list converted by CollectionUtils.toList.
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("At least one Annotations object expected".toString());
        }
        return size != 1
                ? (AnnotationSet) new CompositeAnnotations(CollectionUtils.toList((Iterable) list))
                : (AnnotationSet) CollectionUtils.single(list);
    }

    public static final Boolean resolveBoolean(TypeQualifiers qualifiers,
                                               TypePosition defaultTypeQualifier) {
        NullChecks.checkParameter(defaultTypeQualifier, "");
        TypePosition inflexible = TypePosition.INFLEXIBLE;
        Boolean b = null;
        // Inflexible positions and absent nullability give null. NULLABLE maps to TRUE, NOT_NULL
        // to FALSE, and any other value leaves null.
        if (defaultTypeQualifier != inflexible) {
            Nullability nullability = qualifiers.nullability;
            if (nullability != null) {
                switch (nullability) {
                    case NULLABLE:
                        b = Boolean.TRUE;
                        break;
                    case NOT_NULL:
                        b = Boolean.FALSE;
                        break;
                    default:
                        break;
                }
            }
        }
        return b;
    }

    static {
        // Built when the class loads, so annotationsOne and annotationsTwo return the same
        // instances on every call.
        QualifiedName marker = MarkerNames.PRIMARY;
        NullChecks.checkExpressionValue(marker, "");
        annotationsOne = (AnnotationSet) new NamedAnnotations(marker);
        QualifiedName marker2 = MarkerNames.SECONDARY;
        NullChecks.checkExpressionValue(marker2, "");
        annotationsTwo = new NamedAnnotations(marker2);
    }
}
