/*
 * Annotation descriptor whose argument map is built by a deferred computation. The constructor
 * hands that computation to the context's storage manager, and getAllValueArguments returns what
 * the resulting lazy value yields. The computation turns the first argument into at most one entry
 * under a fixed argument name, and otherwise falls back to a shared empty map.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LazyMapProvider extends AnnotationDescriptorBase {
    /**
     * Single property handle for allValueArguments; the getter only null-checks it alongside the
     * lazy value before invoking.
     */
    private static PropertyHandle<Object>[] PROPERTIES = new PropertyHandle[]{Reflections.property((ReadOnlyPropertyRef) new ReadOnlyPropertyRefImpl((DeclarationContainer) Reflections.classOf(LazyMapProvider.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    private final LazyValue allValueArguments;

    @Override
    public final Map<QualifiedName, ConstantValue<Object>> getAllValueArguments() {
        LazyValue getter = this.allValueArguments;
        PropertyHandle<Object> property = PROPERTIES[0];
        NullChecks.checkParameter(getter, "");
        NullChecks.checkParameter(property, "");
        return (Map) getter.invoke();
    }

    public LazyMapProvider(SourceAnnotation annotation, ResolverContext context) {
        super(context, annotation, BuiltInNames.Annotations.argumentListAnnotation);
        // These null checks run after the super call, so the parent constructor has already
        // received both arguments.
        NullChecks.checkParameter(annotation, "");
        NullChecks.checkParameter(context, "");

        // Maps the first argument (an array or a single value) to a one-entry map, or an empty map
        final class LazyMapComputation extends LambdaBase implements ValueSupplier {
            private LazyMapProvider owner;

            @Override
            public final Object invoke() {
                ConstantValue mappedValue;
                // The field is read from the owner each time invoke runs, not when the computation
                // object is built.
                AnnotationArgument source = this.owner.firstArgument;
                boolean isMulti = source instanceof ArrayAnnotationArgument;
                Map map = null;
                // An array argument maps its elements, and a scalar is wrapped in a one-item list
                // so the same mapper handles both; any other kind, including null, skips mapping.
                if (isMulti) {
                    ArgumentMapper ignored = ArgumentMapper.INSTANCE;
                    mappedValue = ArgumentMapper.mapArguments(((ArrayAnnotationArgument) this.owner.firstArgument).getElements());
                } else if (source instanceof ScalarAnnotationArgument) {
                    ArgumentMapper ignored = ArgumentMapper.INSTANCE;
                    List list = Collections.singletonList(this.owner.firstArgument);
                    NullChecks.checkExpression(list, "");
                    mappedValue = ArgumentMapper.mapArguments(list);
                } else {
                    mappedValue = null;
                }
                // A null mapped value, whether from the last branch or from the mapper, leaves map
                // null and leads to the empty fallback.
                if (mappedValue != null) {
                    ArgumentNames instance = ArgumentNames.INSTANCE;
                    QualifiedName key = ArgumentNames.mappedArgumentName();
                    ValuePair pair = new ValuePair<>(key, mappedValue);
                    NullChecks.checkParameter(pair, "");
                    map = Collections.singletonMap(pair.first, pair.second);
                    NullChecks.checkExpression(map, "");
                }
                if (map == null) {
                    EmptyMapInstance fallback = EmptyMapInstance.INSTANCE;
                    NullChecks.checkValue(fallback, "");
                    map = (Map) fallback;
                }
                return map;
            }

            LazyMapComputation(LazyMapProvider provider) {
                super(0);
                this.owner = provider;
            }
        }
        // The computation is handed to the storage manager here instead of being run in the
        // constructor.
        this.allValueArguments = context.components.storageManager.createLazyValue((ValueSupplier) new LazyMapComputation(this));
    }
}
