/*
 * Exposes a list of annotation entries that is produced on demand through a LazyValue built from
 * the given factory and producer. Lookup, emptiness checks and iteration all go through
 * getAnnotations, so each of them calls the lazy value, and whether the producer runs only once
 * depends on the LazyValue the factory creates.
 */
package o;

import java.util.Iterator;
import java.util.List;

public class LazyIterable implements AnnotationContainer {
    // Property metadata for the lazily computed "annotations" value.
    private static ReflectedProperty<Object>[] ANNOTATIONS = {ReflectionSupport.property((PropertyReferenceBase) new SimplePropertyReference((ReflectedContainer) ReflectionSupport.containerOf(LazyIterable.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    private final LazyValue supplier;

    public LazyIterable(LazyValueFactory lazyValueFactory, ValueProducer<? extends List<? extends AnnotationEntry>> producer) {
        NullChecks.checkParameterNotNull(lazyValueFactory, "");
        NullChecks.checkParameterNotNull(producer, "");
        this.supplier = lazyValueFactory.createLazyValue(producer);
    }

    @Override
    public final boolean hasAnnotation(QualifiedName name) {
        NullChecks.checkParameterNotNull(name, "");
        // True only when findAnnotation, which defers to the interface's default implementation,
        // returns an entry.
        return findAnnotation(name) != null;
    }

    @Override
    public final AnnotationEntry findAnnotation(QualifiedName name) {
        return AnnotationContainer.DefaultImpls.findAnnotation(this, name);
    }

    private final List<AnnotationEntry> getAnnotations() {
        LazyValue lazyValue = this.supplier;
        ReflectedProperty<Object> property = ANNOTATIONS[0];
        NullChecks.checkParameterNotNull(lazyValue, "");
        NullChecks.checkParameterNotNull(property, "");
        return (List) lazyValue.invoke();
    }

    @Override // o.AnnotationContainer
    public boolean isEmpty() {
        // isEmpty and iterator both force the list to be produced if it has not been already.
        return getAnnotations().isEmpty();
    }

    @Override // java.lang.Iterable
    public Iterator<AnnotationEntry> iterator() {
        return getAnnotations().iterator();
    }
}
