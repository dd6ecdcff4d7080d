/*
 * Builds the type a star projection of a type parameter stands for. Declared parameters from the
 * owning class or function become a key list, and the parameter's first upper bound is rewritten
 * so those keys become star projections, falling back to a default type.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StarProjectionBuilder {
    /**
     * The list holds the owner's type parameter keys and list2 the target parameter's upper
     * bounds. Only the bound picked by ListUtils.first is substituted, in out position.
     */
    private static final TypeModel buildStarProjection(final List<? extends TypeKey> list, List<? extends TypeModel> list2, BuiltInTypes builtInTypes) {
        List<? extends TypeModel> list3 = list2;
        // Replaces every key contained in the given list with its star projection.
        TypeModel substituted = Substitutor.create((Substitution) new KeySubstitution() {
            @Override
            public final Projection projectionFor(TypeKey typeKey) {
                NullChecks.checkParameter(typeKey, "");
                Projection projection = null;
                // Keys outside the list yield a null projection, so only the owner's own
                // parameters get rewritten. If T's bound mentions sibling U, U's key is in the
                // list and is projected.
                if (!list.contains(typeKey)) {
                    typeKey = null;
                }
                if (typeKey != null) {
                    ClassifierNode declaration = typeKey.declaration();
                    NullChecks.checkNotNull(declaration, "");
                    // The cast assumes every listed key is declared by a type parameter node;
                    // another declaration kind would throw ClassCastException.
                    projection = ProjectionUtils.starProjection((TypeParameterNode) declaration);
                }
                return projection;
            }
        }).substitute(ListUtils.first(list3), VarianceKind.OUT_VARIANCE);
        // A null substitution result is replaced by the built-in default type, so the method never
        // returns null.
        TypeModel result = substituted == null ? (TypeModel) builtInTypes.defaultType() : substituted;
        NullChecks.checkExpression(result, "");
        return result;
    }

    /**
     * Only class-like or function containers are supported; anything else throws
     * IllegalArgumentException.
     */
    public static final TypeModel starProjectionOf(TypeParameterNode typeParameter) {
        NullChecks.checkParameter(typeParameter, "");
        DeclarationNode container = typeParameter.container();
        NullChecks.checkExpression(container, "");
        if (container instanceof GenericClassifierNode) {
            GenericClassifierNode classifier = (GenericClassifierNode) container;
            // Class parameters come from the constructor key; function ones come from
            // typeParameters below.
            List<TypeParameterNode> parameters = classifier.constructorKey().parameters();
            NullChecks.checkExpression(parameters, "");
            Iterable iterable = (Iterable) parameters;
            NullChecks.checkParameter(iterable, "");
            // Presized to the parameter count, with 10 used only for a non-Collection iterable.
            Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            for (Object next : iterable) {
                TypeParameterNode parameter = (TypeParameterNode) next;
                TypeKey typeKey = parameter.typeKey();
                NullChecks.checkExpression(typeKey, "");
                arrayList.add(typeKey);
            }
            List<TypeModel> upperBounds = typeParameter.upperBounds();
            NullChecks.checkExpression(upperBounds, "");
            // Built-in types are looked up from the type parameter itself, not from its container.
            return buildStarProjection((List) arrayList, upperBounds, DeclarationUtils.builtInTypes((DeclarationNode) typeParameter));
        } else if (container instanceof FunctionNode) {
            FunctionNode function = (FunctionNode) container;
            List<TypeParameterNode> typeParameters = function.typeParameters();
            NullChecks.checkExpression(typeParameters, "");
            Iterable iterable2 = (Iterable) typeParameters;
            NullChecks.checkParameter(iterable2, "");
            Collection arrayList2 = new ArrayList(iterable2 instanceof Collection ? ((Collection) iterable2).size() : 10);
            for (Object next2 : iterable2) {
                TypeParameterNode parameter2 = (TypeParameterNode) next2;
                TypeKey typeKey2 = parameter2.typeKey();
                NullChecks.checkExpression(typeKey2, "");
                arrayList2.add(typeKey2);
            }
            List<TypeModel> upperBounds2 = typeParameter.upperBounds();
            NullChecks.checkExpression(upperBounds2, "");
            return buildStarProjection((List) arrayList2, upperBounds2, DeclarationUtils.builtInTypes((DeclarationNode) typeParameter));
        } else {
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
    }
}
