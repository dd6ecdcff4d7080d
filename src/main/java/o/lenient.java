/*
 * Picks a withOverrides factory for a requested class, so that empty containers of common
 * collection and map classes can be created. extraCallback(Class) matches the exact class. Every
 * TypeFactory subclass returns a new instance on each call, except ConstantFactory, which hands
 * back one fixed object. ArrayList, HashSet, LinkedHashMap and HashMap share singleton factories,
 * while the other classes get a fresh factory on every lookup.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public abstract class lenient {

    static final class HashMapFactory extends TypeFactory {
        static final HashMapFactory INSTANCE = new HashMapFactory();

        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new HashMap();
        }

        public HashMapFactory() {
            super(HashMap.class);
        }
    }

    static final class LinkedHashMapFactory extends TypeFactory {
        static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new LinkedHashMap();
        }

        public LinkedHashMapFactory() {
            super(LinkedHashMap.class);
        }
    }

    static final class LinkedListFactory extends TypeFactory {
        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new LinkedList();
        }

        public LinkedListFactory() {
            super(LinkedList.class);
        }
    }

    static final class ArrayListFactory extends TypeFactory {
        static final ArrayListFactory INSTANCE = new ArrayListFactory();

        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new ArrayList();
        }

        public ArrayListFactory() {
            super(ArrayList.class);
        }
    }

    static final class HashSetFactory extends TypeFactory {
        static final HashSetFactory INSTANCE = new HashSetFactory();

        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new HashSet();
        }

        public HashSetFactory() {
            super(HashSet.class);
        }
    }

    static final class TreeSetFactory extends TypeFactory {
        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new TreeSet();
        }

        public TreeSetFactory() {
            super(TreeSet.class);
        }
    }

    static final class ConcurrentHashMapFactory extends TypeFactory {
        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new ConcurrentHashMap();
        }

        public ConcurrentHashMapFactory() {
            super(ConcurrentHashMap.class);
        }
    }

    static final class TreeMapFactory extends TypeFactory {
        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return new TreeMap();
        }

        public TreeMapFactory() {
            super(TreeMap.class);
        }
    }

    static final class ConstantFactory extends TypeFactory {
        /**
         * The object returned on every call. The lookup only builds these around the shared empty
         * set, list and map from Collections.
         */
        private Object value;

        @Override
        public final Object extraCallback(JsonArrayRequest jsonArrayRequest) {
            return this.value;
        }

        public ConstantFactory(Object obj) {
            // The factory is registered under the constant's runtime class. For the Collections
            // empties, that is their own private class, not Set, List or Map.
            super(obj.getClass());
            this.value = obj;
        }
    }

    /**
     * Base for every factory here. It is Serializable, passes the handled class to
     * withOverrides.ICustomTabsCallback, and answers true to both onPostMessage and onUnminimized.
     * No subclass ever reads the JsonArrayRequest argument to extraCallback.
     */
    abstract static class TypeFactory extends withOverrides.ICustomTabsCallback implements Serializable {
        @Override
        public final boolean onPostMessage() {
            return true;
        }

        @Override
        public final boolean onUnminimized() {
            return true;
        }

        public TypeFactory(Class<?> cls) {
            super(cls);
        }
    }

    public static withOverrides extraCallback(Class<?> cls) {
        // finalize.class gets its own withTimeZone, created anew on each lookup.
        if (cls == finalize.class) {
            return new withTimeZone();
        }
        // Matching uses ==, so subclasses and unlisted implementations fall through to null. For
        // example, Vector.class passes this test, matches none of the branches and returns null.
        if (Collection.class.isAssignableFrom(cls)) {
            if (cls == ArrayList.class) {
                return ArrayListFactory.INSTANCE;
            }
            if (cls == HashSet.class) {
                HashSetFactory hashsetfactory = HashSetFactory.INSTANCE;
                return hashsetfactory;
            } else if (cls == LinkedList.class) {
                return new LinkedListFactory();
            } else {
                if (cls == TreeSet.class) {
                    return new TreeSetFactory();
                }
                // Collections.emptySet() returns one shared instance, so its class identifies
                // exactly that immutable empty set.
                if (cls == Collections.emptySet().getClass()) {
                    return new ConstantFactory(Collections.emptySet());
                }
                if (cls == Collections.emptyList().getClass()) {
                    return new ConstantFactory(Collections.emptyList());
                }
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            // Example: HashMap.class is not a Collection, so it reaches this branch, skips
            // LinkedHashMap and gets HashMapFactory.INSTANCE, which returns a new HashMap on each
            // call.
            if (cls == LinkedHashMap.class) {
                LinkedHashMapFactory linkedhashmapfactory = LinkedHashMapFactory.INSTANCE;
                return linkedhashmapfactory;
            } else if (cls == HashMap.class) {
                HashMapFactory hashmapfactory = HashMapFactory.INSTANCE;
                return hashmapfactory;
            } else if (cls == ConcurrentHashMap.class) {
                return new ConcurrentHashMapFactory();
            } else {
                if (cls == TreeMap.class) {
                    return new TreeMapFactory();
                }
                if (cls == Collections.emptyMap().getClass()) {
                    return new ConstantFactory(Collections.emptyMap());
                }
            }
        }
        // Every class not matched above ends here with null.
        return null;
    }
}
