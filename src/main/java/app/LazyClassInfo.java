/*
 * Describes one class by reference: the source is resolved eagerly from the lookup, and the
 * descriptor is produced on demand by a lazy value that wraps a LazyClassInfo$StateProvider.
 * Without a lookup the source is Source.NONE and the annotations list is null. The nullability
 * flag is always false, and the annotation map is always empty.
 */
package app;

import java.util.Map;

public class LazyClassInfo implements ClassInfo {
    /**
     * Holds one reflective property reference, for a property named type, on this class.
     */
    private static KotlinProperty<Object>[] delegatedProperties = new KotlinProperty[]{ReflectionSupport.property((PropertyReference) new PropertyReferenceImpl((DeclarationContainer) ReflectionSupport.classOf(LazyClassInfo.class),
            "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
    final ClassRef classRef;
    private final Source source;
    private final LazyValue descriptorLazy;
    final ValueList annotations;
    private final boolean resolved;

    @Override
    public final Item getDescriptor() {
        // Each call goes through the lazy value created in the constructor; the provider's result
        // is cast to Descriptor and then to Item.
        return (Item) (Descriptor) this.descriptorLazy.invoke();
    }

    @Override
    public final ClassRef getClassId() {
        return this.classRef;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }

    @Override
    public final boolean isNullable() {
        // resolved is final and set to false in the constructor, so this always returns false.
        return this.resolved;
    }

    @Override
    public Map<PropertyName, Value<?>> getAnnotations() {
        // Always empty, whatever the annotations field holds.
        return (Map) EmptyMap.INSTANCE;
    }

    public LazyClassInfo(ModuleContext context, Lookup lookup, ClassRef classRef) {
        super();
        // classRef is set first because the state provider created below reads owner.classRef when
        // it is invoked.
        this.classRef = classRef;
        if(lookup != null) {
            this.source = (Source) context.registry.resolver.resolve((Key) lookup);
        }
        else {
            this.source = Source.NONE;
        }

        this.descriptorLazy = context.registry.lazyProvider.create((Provider) new LazyClassInfo$StateProvider(context, this));
        ValueList values = null;
        if(lookup != null) {
            values = (ValueList) IterableHelpers.toList((Iterable) lookup.getValues());
        }

        // Stays null when no lookup is given, so readers of annotations must allow for null.
        this.annotations = values;
        this.resolved = false;
    }
}
