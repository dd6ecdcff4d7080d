/*
 * Builds child resolver contexts whose type qualifier defaults are computed lazily, merging a
 * parent's defaults with a descriptor's annotations or an annotation list on first use.
 */
package o;

public final class MutableChains {
    public static final TypeQualifierDefaults create(ResolverContext mutable, AnnotationList annotations) {
        NullChecks.checkNotNullParameter(mutable, "");
        NullChecks.checkNotNullParameter(annotations, "");
        // Forces the parent's lazy defaults, then lets the qualifier resolver merge them with the
        // annotations.
        return mutable.components.qualifierResolver.mergeDefaultQualifiers((TypeQualifierDefaults) mutable.lazyDefaults.getValue(), (Iterable) annotations);
    }

    public static final ResolverContext create(ResolverContext mutable, Declaration declaration, TypeParameterOwner owner, int i, LazyValue<TypeQualifierDefaults> lazyDefaults) {
        // Shares the parent's components. A non-null owner gets a fresh lazy type parameter lookup
        // using index i; otherwise the parent's lookup is reused.
        return new ResolverContext(mutable.components, owner != null ? (TypeParameterLookup) new LazyTypeParameterLookup(mutable, declaration, owner, i) : mutable.typeParameterLookup, lazyDefaults);
    }

    public static ResolverContext create(ResolverContext mutable, ClassOrPackageDescriptor descriptor, TypeParameterOwner owner, int i) {
        // Bit 2 of i discards the owner argument, so the result reuses the parent's type parameter
        // lookup.
        if ((i & 2) != 0) {
            owner = null;
        }
        NullChecks.checkNotNullParameter(mutable, "");
        NullChecks.checkNotNullParameter(descriptor, "");
        // Index 0 is always passed on, whatever i held.
        return create(mutable, (Declaration) descriptor, owner, 0, LazyValues.lazy(ThreadSafetyMode.NONE, (Producer) new MutableChains$Deferred(mutable, descriptor)));
    }

    public static final ResolverContext wrap(ResolverContext mutable, final AnnotationList annotations) {
        NullChecks.checkNotNullParameter(mutable, "");
        NullChecks.checkNotNullParameter(annotations, "");
        // Empty annotations return the same context unchanged; otherwise the new context merges
        // defaults lazily on first read.
        if (!annotations.isEmpty()) {
            final ResolverContext previous = mutable;
            mutable = new ResolverContext(mutable.components, mutable.typeParameterLookup, LazyValues.lazy(ThreadSafetyMode.NONE, (Producer) new DeferredDefaults(previous, annotations)));
        }
        return mutable;
    }

    private static final class DeferredDefaults extends LambdaBase implements Producer {
        private ResolverContext mutable;
        private AnnotationList annotations;

        DeferredDefaults(ResolverContext mutable, AnnotationList annotations) {
            super(0);
            this.mutable = mutable;
            this.annotations = annotations;
        }

        @Override
        public final Object invoke() {
            return MutableChains.create(this.mutable, this.annotations);
        }
    }
}
