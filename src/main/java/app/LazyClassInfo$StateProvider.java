/*
 * Lazy computation that turns its owner's class reference into a descriptor. It takes the encoder
 * from the module registry's class stub and resolves the reference against that encoder's
 * companion in FROM_BUILTINS mode.
 */
package app;

final class LazyClassInfo$StateProvider extends AbstractLazy implements Provider {
    private ModuleContext context;
    private LazyClassInfo owner;

    @Override
    public final Object invoke() {
        Encoder encoder = this.context.registry.classStub.getEncoder();
        // Read at invoke time; the owner assigns classRef before it builds this provider, so the
        // value is already set.
        ClassRef classRef = this.owner.classRef;
        ResolvedClass resolvedClass = ClassResolver.resolve(encoder.getCompanion(), classRef, ResolveMode.FROM_BUILTINS);
        Descriptor descriptor = resolvedClass.getDescriptor();
        return descriptor;
    }

    LazyClassInfo$StateProvider(ModuleContext context, LazyClassInfo owner) {
        super(0);
        this.context = context;
        this.owner = owner;
    }
}
