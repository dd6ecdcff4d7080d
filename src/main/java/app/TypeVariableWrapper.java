/*
 * Adapts a java.lang.reflect.TypeVariable to the app's type-parameter and annotated-element
 * models. The name becomes an Identifier, and the bounds become ReflectedType wrappers.
 * Annotations come from the variable's own declared annotations when it is an AnnotatedElement.
 * Equality, hashing and toString all delegate to the wrapped variable, so two wrappers of the same
 * variable act as one key.
 */
package app;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeVariableWrapper extends ReflectedElement implements AnnotatedReflectElement, TypeParameterElement {
    private final TypeVariable<?> typeVariable;

    public TypeVariableWrapper(TypeVariable<?> typeVariable) {
        super();
        NullChecks.checkParameter(typeVariable, "");
        this.typeVariable = typeVariable;
    }

    @Override
    public final Identifier getName() {
        String name = this.typeVariable.getName();
        if (name == null) {
            Identifier.reportNull(5);
        }
        Identifier identifier = new Identifier(name, false);
        NullChecks.checkExpression(identifier, "");
        return identifier;
    }

    @Override
    public final Collection getUpperBounds() {
        // The JDK reports an unbounded variable as having the single bound Object, so this array
        // is never empty.
        Type[] bounds = this.typeVariable.getBounds();
        NullChecks.checkExpression(bounds, "");
        Collection collection = new ArrayList(bounds.length);
        int length = bounds.length;
        for (int i = 0; i < length; i++) {
            collection.add(new ReflectedType(bounds[i]));
        }
        List list = (List) collection;
        NullChecks.checkParameter(list, "");
        // Example: <T> and <T extends Object> both yield [Object] and return the empty list; <T
        // extends Number & Runnable> yields two ReflectedTypes and keeps them.
        ReflectedType single = (ReflectedType) (list.size() == 1 ? list.get(0) : null);
        // A single Object bound is reported as no bounds.
        return NullChecks.areEqual(single != null ? single.reflectType : null, Object.class) ? (List) EmptyItems.INSTANCE : list;
    }

    @Override
    public final Collection getAnnotationList() {
        // Same annotations as getAnnotations, exposed as a Collection for the other interface.
        return (Collection) getAnnotations();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List<ReflectAnnotation> getAnnotations() {
        AnnotatedElement element = getElement();
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                // Only declared annotations are used; getDeclaredAnnotations excludes inherited
                // ones.
                return ReflectAnnotations.toList(declaredAnnotations);
            }
        }
        return (List) EmptyItems.INSTANCE;
    }

    @Override
    public final ReflectAnnotation findDeclaredAnnotation(QualifiedName qualifiedName) {
        NullChecks.checkParameter(qualifiedName, "");
        AnnotatedElement element = getElement();
        // A non-annotated element or a failed match gives null, not an exception; only the name
        // must be non-null.
        if (element == null) {
            return null;
        }
        Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
        return declaredAnnotations != null ? ReflectAnnotations.find(declaredAnnotations, qualifiedName) : null;
    }

    @Override
    public final AnnotationModel findAnnotation(QualifiedName qualifiedName) {
        return (AnnotationModel) findDeclaredAnnotation(qualifiedName);
    }

    @Override
    public final AnnotatedElement getElement() {
        Object obj = this.typeVariable;
        return obj instanceof AnnotatedElement ? (AnnotatedElement) obj : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeVariableWrapper)) {
            return false;
        }
        // TypeVariable equality holds between distinct objects that represent the same variable,
        // so wrappers from separate lookups of one T compare equal.
        return NullChecks.areEqual((Object) this.typeVariable, (Object) ((TypeVariableWrapper) obj).typeVariable);
    }

    @Override
    public final int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        // Example output: app.TypeVariableWrapper: T.
        return TypeVariableWrapper.class.getName() + ": " + this.typeVariable;
    }
}
