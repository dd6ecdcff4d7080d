/*
 * Converts between JSON arrays and Java collections by running an element adapter over each item.
 * FACTORY picks an adapter for an unannotated List, Collection or Set type. The two static
 * builders look up the element adapter and fix the collection kind through newCollection:
 * ArrayList for lists and collections, LinkedHashSet for sets. Both results are wrapped with
 * nullSafe().
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends setComposerLabel {
    public static final setComposerLabel.ICustomTabsCallback FACTORY = new setComposerLabel.ICustomTabsCallback() {
        @Override
        public final setComposerLabel<?> extraCallbackWithResult(Type type, Set<? extends Annotation> set, getMessagingClientEventInternal adapters) {
            Class<?> rawType = setMessagingClientEvent.extraCallback(type);
            // Any annotation makes the factory decline, and so does any other raw type. In both
            // cases it returns null for the caller to look elsewhere.
            if (!set.isEmpty()) {
                return null;
            }
            if (rawType == List.class || rawType == Collection.class) {
                return CollectionJsonAdapter.newCollectionAdapter(type, adapters).nullSafe();
            }
            if (rawType == Set.class) {
                return CollectionJsonAdapter.newSetAdapter(type, adapters).nullSafe();
            }
            return null;
        }
    };
    private final setComposerLabel<T> elementAdapter;

    abstract C newCollection();

    private CollectionJsonAdapter(setComposerLabel<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override // o.setComposerLabel
    public Object fromJson(setSdkPlatform reader) {
        return readCollection(reader);
    }

    @Override // o.setComposerLabel
    public void toJson(setTopic writer, Object value) {
        writeCollection(writer, (C) (Collection) value);
    }

    /**
     * Each call makes a new collection and fills it in document order while the reader's
     * onActivityResized returns true, between the ICustomTabsCallback and extraCallbackWithResult
     * calls. In a set, a repeated element is kept once, in the position where it first appeared.
     */
    public final C readCollection(setSdkPlatform reader) {
        C newCollection = newCollection();
        reader.ICustomTabsCallback();
        while (reader.onActivityResized()) {
            newCollection.add(this.elementAdapter.fromJson(reader));
        }
        reader.extraCallbackWithResult();
        return newCollection;
    }

    /**
     * Elements are written in the collection's own iteration order through the element adapter,
     * between the writer's onActivityResized and extraCallback calls.
     */
    public final void writeCollection(setTopic writer, C collection) {
        writer.onActivityResized();
        for (Object element : collection) {
            this.elementAdapter.toJson(writer, (T) element);
        }
        writer.extraCallback();
    }

    @Override
    public String toString() {
        // Example: an element adapter that prints as X gives X.collection().
        return this.elementAdapter + ".collection()";
    }

    static <T> setComposerLabel<Collection<T>> newCollectionAdapter(Type type, getMessagingClientEventInternal adapters) {
        return new CollectionJsonAdapter<Collection<T>, T>(adapters.extraCallback(setMessagingClientEvent.extraCallback(type, Collection.class), PoolableExecutors.extraCallbackWithResult, null)) {
            @Override
            final Collection<T> newCollection() {
                return new ArrayList<>();
            }
        };
    }

    static <T> setComposerLabel<Set<T>> newSetAdapter(Type type, getMessagingClientEventInternal adapters) {
        // The element type is resolved against Collection.class here too, which works because Set
        // extends Collection.
        return new CollectionJsonAdapter<Set<T>, T>(adapters.extraCallback(setMessagingClientEvent.extraCallback(type, Collection.class), PoolableExecutors.extraCallbackWithResult, null)) {
            @Override
            final Set<T> newCollection() {
                return new LinkedHashSet<>();
            }
        };
    }
}
