/*
 * Represents a captured type argument as an immutable simple type that wraps a TypeArgument, the
 * constructor built from it, a nullability flag and attributes. Every change to nullability,
 * attributes or refinement yields a new instance that keeps the other three parts. The nullability
 * methods return this when the flag already matches. It has no type arguments of its own and
 * answers scope queries with an error scope of captured-type kind.
 */
package o;

import java.util.List;

public final class CapturedType extends SimpleTypeBase implements CapturedTypeMarker
{
    /**
     * Both public paths go through the private constructor, which rejects null for the argument,
     * the constructor and the attributes.
     */
    private final TypeArgument action;
    private final CapturedTypeConstructor button;
    private final boolean nullable;
    private final TypeAttributes content;
    
    @Override
    public final UnwrappedTypeBase refineUnwrapped(final TypeRefiner refiner) {
        return (UnwrappedTypeBase)this.withBar(refiner);
    }
    
    @Override
    public final UnwrappedTypeBase makeUnwrappedNullable(final boolean b) {
        // An unchanged flag gives back the same instance instead of a copy; makeNullable below
        // follows the same rule.
        if (b == this.nullable) {
            return this;
        }
        return (UnwrappedTypeBase)new CapturedType(this.action, this.button, b, this.content);
    }
    
    @Override
    public final UnwrappedTypeBase replaceUnwrappedAttributes(final TypeAttributes attributes) {
        return (UnwrappedTypeBase)this.replaceAttributes(attributes);
    }
    
    @Override
    public final TypeBase refine(final TypeRefiner refiner) {
        return (TypeBase)this.withBar(refiner);
    }
    
    @Override
    public final SimpleTypeBase makeNullable(final boolean b) {
        if (b == this.nullable) {
            return this;
        }
        return new CapturedType(this.action, this.button, b, this.content);
    }
    
    @Override
    public final TypeConstructorBase getConstructor() {
        return (TypeConstructorBase)this.button;
    }
    
    /**
     * Public entry point: the constructor is built from the argument itself, and the type starts
     * non-nullable with empty attributes.
     */
    public CapturedType(final TypeArgument argument) {
        this(argument, (CapturedTypeConstructor)new CapturedTypeConstructorImpl(argument), false, TypeAttributes.empty());
    }
    
    @Override
    public final boolean isNullable() {
        return this.nullable;
    }
    
    @Override
    public final TypeAttributes getAttributes() {
        return this.content;
    }
    
    @Override
    public final PagerActivityExternalSyntheticLambda0 getScope() {
        return (PagerActivityExternalSyntheticLambda0)ErrorScopes.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }
    
    @Override
    public final String toString() {
        // For example, a nullable capture prints as "Captured(", then the argument text, then
        // ")?"; a non-nullable one drops the question mark.
        return new StringBuilder("Captured(").append(this.action).append(')').append(this.nullable ? "?" : "").toString();
    }
    
    @Override
    public final SimpleTypeBase replaceAttributes(final TypeAttributes attributes) {
        NullChecks.checkParameter(attributes, "");
        return new CapturedType(this.action, this.button, this.nullable, attributes);
    }
    
    private CapturedType withBar(final TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "");
        // Only the argument is refined; the same constructor object is passed on, so refined
        // copies share the original constructor.
        final TypeArgument refined = this.action.refine(refiner);
        NullChecks.checkExpression(refined, "");
        return new CapturedType(refined, this.button, this.nullable, this.content);
    }
    
    @Override
    public final List<TypeArgument> getArguments() {
        return (List)EmptyCollections.emptyList;
    }
    
    private CapturedType(final TypeArgument argument, final CapturedTypeConstructor constructor, final boolean nullable, final TypeAttributes attributes) {
        NullChecks.checkParameter(argument, "");
        NullChecks.checkParameter(constructor, "");
        NullChecks.checkParameter(attributes, "");
        this.action = argument;
        this.button = constructor;
        this.nullable = nullable;
        this.content = attributes;
    }
}
