/*
 * Builds a type parameter from a serialized protocol message. The name, variance, reified flag and
 * index are read at construction. Annotations are loaded lazily through the context's annotation
 * loader. Upper bounds are resolved on request, taken either from inline bound types or from ids
 * into the type table, and each passes through the context's type resolver. A reported supertype
 * loop raises an error.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DeserializedTypeParameter extends AbstractTypeParameter {
    /**
     * Shared context supplying the name table, type table, resolver and components to every later
     * lookup.
     */
    final DeserializationContext context;
    final ProtoMessages.TypeParameter typeProto;
    /**
     * Annotations built on first use; getAnnotations returns this object directly.
     */
    private final LazyAnnotationSet lazyBounds;

    @Override
    public final AnnotationSet getAnnotations() {
        return (AnnotationSet) this.lazyBounds;
    }

    @Override // app.AbstractTypeParameter
    public final void reportSupertypeLoop(BoundType type) {
        NullChecks.checkParameter(type, "");
        // Any reported loop ends the call with an IllegalStateException naming this parameter, so
        // there is no recovery path.
        throw new IllegalStateException(new StringBuilder().append("There should be no cycles for deserialized type parameters, but found for: ").append(this).toString());
    }

    public DeserializedTypeParameter(DeserializationContext context, ProtoMessages.TypeParameter typeProto, int i) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(typeProto, "");
        StorageProvider storage = context.components.storage;
        OwnerDeclaration owner = context.owner;
        AnnotationSet.Factory factory = AnnotationSet.FACTORY;
        AnnotationSet annotations = AnnotationSet.Factory.empty();
        NameTable nameTable = context.nameTable;
        int nameIndex = typeProto.name;
        NullChecks.checkParameter(nameTable, "");
        // The proto stores the name as an index into the name table, so the string is fetched and
        // then wrapped as an identifier.
        Identifier name = Identifier.of(nameTable.getString(nameIndex));
        NullChecks.checkExpression(name, "");
        Environment2 environment2 = Environment2.INSTANCE;
        ProtoMessages.TypeParameter.Variance variance = typeProto.variance;
        NullChecks.checkExpression(variance, "");
        // Variance is converted from the proto enum, no source element is attached, and loop
        // checking uses the empty checker.
        super(storage, owner, annotations, name, Environment2.toVariance(variance), typeProto.reified, i, SourceInfo.NO_SOURCE, LoopChecker.Empty.INSTANCE);
        this.context = context;
        this.typeProto = typeProto;

        // Loads the list behind lazyBounds on first access
        final class LazyBoundsInitializer extends FunctionBase implements Producer {
            private DeserializedTypeParameter typeParameter;

            LazyBoundsInitializer(DeserializedTypeParameter receiver) {
                typeParameter = receiver;
                super(0);
            }

            @Override // app.Producer
            public final Object invoke() {
                return IterableUtils.toList((Iterable) this.typeParameter.context.components.annotationLoader.load(this.typeParameter.typeProto, this.typeParameter.context.nameTable));
            }
        }
        // The context's storage backs the lazy set, and the initializer reads this parameter's
        // proto and name table when it is invoked.
        this.lazyBounds = new LazyAnnotationSet(context.components.storage, new LazyBoundsInitializer(this));
    }

    @Override // app.AbstractTypeParameter
    public final List<BoundType> resolveUpperBounds() {
        ProtoMessages.TypeParameter proto = this.typeProto;
        TypeTable typeTable = this.context.typeTable;
        NullChecks.checkParameter(proto, "");
        NullChecks.checkParameter(typeTable, "");
        List upperBounds = proto.upperBounds;
        // An empty inline list is treated like an absent one, so the id path below is tried.
        if (upperBounds.isEmpty()) {
            upperBounds = null;
        }
        // Without inline bounds, look the bounds up by id in the type table
        if (upperBounds == null) {
            List<Integer> upperBoundIds = proto.upperBoundIds;
            NullChecks.checkExpression(upperBoundIds, "");
            NullChecks.checkParameter(upperBoundIds, "");
            Iterable<Integer> iterable = upperBoundIds;
            // Presizes to the collection's size, or to 10 for a plain iterable.
            ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
            Iterator<Integer> it = iterable.iterator();
            while (it.hasNext()) {
                Number number = it.next();
                NullChecks.checkExpression(number, "");
                // Each id indexes typeTable.types, so for example ids [3, 5] yield table entries 3
                // and 5 in that order.
                arrayList.add((ProtoMessages.Type) typeTable.types.get(number.intValue()));
            }
            upperBounds = arrayList;
        }
        // With neither inline bounds nor ids, the parameter gets a single default bound from the
        // built-in types for this declaration.
        if (upperBounds.isEmpty()) {
            List singletonList = Collections.singletonList(BuiltInTypes.of(this).getDefaultBound());
            NullChecks.checkExpression(singletonList, "");
            return singletonList;
        }
        Iterable<ProtoMessages.Type> iterable2 = upperBounds;
        TypeResolver typeResolver = this.context.typeResolver;
        NullChecks.checkParameter(iterable2, "");
        ArrayList arrayList2 = new ArrayList(iterable2 instanceof Collection ? ((Collection) iterable2).size() : 10);
        for (ProtoMessages.Type type : iterable2) {
            // Each proto type is resolved in order, giving one bound per proto entry.
            arrayList2.add(typeResolver.resolve(type));
        }
        return arrayList2;
    }
}
