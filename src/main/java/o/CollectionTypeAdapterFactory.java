/*
 * Reads and writes any Collection type as an array, and yields null from create for types that are
 * not collections. create finds the element type, asks the registry for that type's adapter and
 * gets a constructor for the concrete collection class, then passes all three to
 * CollectionAdapter. Reading builds a new collection and adds one element per array entry; writing
 * emits each element in the collection's iteration order.
 */
package o;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements AdapterFactory {
    private final ConstructorFactory constructors;

    @Override
    public final <T> ValueAdapter<T> create(Registry registry, TypeRef<T> typeRef) {
        Type type = typeRef.type;
        Class<? super T> rawType = typeRef.rawType;
        // Any raw type not assignable to Collection, such as String, gets null from this factory.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // The element type comes from the full generic type together with its raw class, so a
        // List<Integer> yields Integer here.
        Type elementType = ElementTypes.get(type, rawType);
        ValueAdapter elementAdapter = registry.getAdapter(TypeRef.get(elementType));
        ObjectFactory collectionConstructor = this.constructors.get(typeRef);
        return new CollectionAdapter<>(registry, elementType, elementAdapter, collectionConstructor);
    }

    public CollectionTypeAdapterFactory(ConstructorFactory constructors) {
        this.constructors = constructors;
    }

    static final class CollectionAdapter<E> extends ValueAdapter<Collection<E>> {
        private final ValueAdapter<E> elementAdapter;
        private final ObjectFactory<? extends Collection<E>> constructor;

        @Override
        public final Collection<E> read(In in) {
            // A null token gives a null collection rather than an empty one, and readNull consumes
            // it so the reader stays in step.
            if (in.peek() == Token.NULL) {
                in.readNull();
                return null;
            }
            // Each read creates its own collection, so separate results never share an instance.
            Collection<E> collection = constructor.create();
            in.beginArray();
            while (in.hasNext()) {
                collection.add(elementAdapter.read(in));
            }
            in.endArray();
            return collection;
        }

        @Override
        public final void write(JsonOut out, Collection<E> collection) throws IOException {
            // A null collection is written as null, matching how read turns a null token back into
            // null.
            if (collection == null) {
                out.writeNull();
                return;
            }
            out.beginArray();
            for (E e : collection) {
                elementAdapter.write(out, e);
            }
            out.endArray();
        }

        public CollectionAdapter(Registry registry, Type type, ValueAdapter<E> adapter, ObjectFactory<? extends Collection<E>> constructor) {
            // The element adapter is wrapped in RuntimeElementAdapter along with the registry and
            // the declared element type.
            this.elementAdapter = new RuntimeElementAdapter<>(registry, adapter, type);
            this.constructor = constructor;
        }
    }
}
