/*
 * Producer that, when invoked, computes type qualifier defaults for the stored context from the
 * descriptor's annotations through MutableChains.create.
 */
package o;

final class MutableChains$Deferred extends LambdaBase implements Producer {
    private ResolverContext mutable;
    private ClassOrPackageDescriptor source;

    MutableChains$Deferred(ResolverContext mutable, ClassOrPackageDescriptor descriptor) {
        super(0);
        this.mutable = mutable;
        this.source = descriptor;
    }

    @Override
    public final Object invoke() {
        return MutableChains.create(this.mutable, this.source.getAnnotations());
    }
}
