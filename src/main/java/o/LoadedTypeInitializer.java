/*
 * Substitution that forwards every call to a wrapped Substitution, first passing each argument
 * through NullSafety.checkParameter. get and isEmpty are left overridable, so subclasses can
 * change just those answers while the other calls stay fixed to the delegate.
 */
package o;

public class LoadedTypeInitializer extends Substitution {
    private final Substitution delegate;

    public LoadedTypeInitializer(Substitution request) {
        // The wrapped substitution is checked once here, so later forwards do not recheck it.
        NullSafety.checkParameter((Object) request, "");
        this.delegate = request;
    }

    @Override
    public final boolean approximatesCaptured() {
        return this.delegate.approximatesCaptured();
    }

    @Override
    public final boolean approximatesContravariant() {
        return this.delegate.approximatesContravariant();
    }

    @Override
    public Projection get(TypeValue timeZoneId) {
        NullSafety.checkParameter((Object) timeZoneId, "");
        return this.delegate.get(timeZoneId);
    }

    @Override
    public final TypeValue prepareType(TypeValue timeZoneId, VariancePosition position) {
        NullSafety.checkParameter((Object) timeZoneId, "");
        NullSafety.checkParameter((Object) position, "");
        return this.delegate.prepareType(timeZoneId, position);
    }

    @Override
    public final AnnotationSet filterAnnotations(AnnotationSet descriptorProto) {
        NullSafety.checkParameter((Object) descriptorProto, "");
        return this.delegate.filterAnnotations(descriptorProto);
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }
}
