/*
 * Holds annotations keyed by their annotation type and grows as types are added: callers start
 * from the shared empty instance, chain with() calls that move to a one-entry map and then to a
 * HashMap-backed map, and read through lookup() or asMap(). lookup() returns a fixed-size read
 * view with zero, one or two entries, or an AnnotationHashMap when the map holds any other number.
 * The one-entry and multi-entry maps change themselves in with() and return this, so earlier
 * references see the change and the returned map must be kept. The source object given at
 * construction is passed to each grown map.
 */
package o;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AnnotationMap {
    /**
     * Stateless lookup shared by every empty map, so empty lookups allocate nothing.
     */
    protected static final AnnotationLookup NONE = new NoAnnotations();
    /**
     * Object handed to each larger map created by with(); the empty singleton holds null here.
     */
    protected final Object source;

    public abstract AnnotationHashMap asMap();

    public abstract boolean has(Annotation annotation);

    public abstract AnnotationLookup lookup();

    /**
     * Implementations return a map that also holds the annotation, replacing any entry of the same
     * annotation type; the result may be this or a new map.
     */
    public abstract AnnotationMap with(Annotation annotation);

    protected AnnotationMap(Object obj) {
        this.source = obj;
    }

    public static AnnotationLookup lookupNone() {
        return NONE;
    }

    public static AnnotationMap empty() {
        return EmptyMap.INSTANCE;
    }

    /**
     * Read view over one annotation; types are compared by identity, so only the exact class
     * matches.
     */
    public static final class OneAnnotation implements AnnotationLookup, Serializable {
        private final Annotation annotation;
        private final Class<?> type;

        @Override
        public final int size() {
            return 1;
        }

        /**
         * The type is taken as given and not checked against the annotation's own type.
         */
        public OneAnnotation(Class<?> cls, Annotation annotation) {
            this.type = cls;
            this.annotation = annotation;
        }

        @Override
        public final boolean has(Class<?> cls) {
            return this.type == cls;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <A extends Annotation> A get(Class<A> cls) {
            if (this.type == cls) {
                return (A) this.annotation;
            }
            return null;
        }

        @Override
        public final boolean hasOneOf(Class<? extends Annotation>[] clsArr) {
            for (Class<? extends Annotation> cls : clsArr) {
                if (cls == this.type) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Read view over two annotations; when built from MultiAnnotations the two types are distinct
     * HashMap keys.
     */
    public static final class TwoAnnotations implements AnnotationLookup, Serializable {
        private final Annotation firstAnnotation;
        private final Class<?> firstType;
        private final Annotation secondAnnotation;
        private final Class<?> secondType;

        @Override
        public final int size() {
            return 2;
        }

        public TwoAnnotations(Class<?> cls, Annotation annotation, Class<?> cls2, Annotation annotation2) {
            this.firstType = cls;
            this.firstAnnotation = annotation;
            this.secondType = cls2;
            this.secondAnnotation = annotation2;
        }

        @Override
        public final boolean has(Class<?> cls) {
            return this.firstType == cls || this.secondType == cls;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <A extends Annotation> A get(Class<A> cls) {
            // The first type is checked before the second, so if both types were equal the first
            // annotation would win.
            if (this.firstType == cls) {
                return (A) this.firstAnnotation;
            }
            if (this.secondType == cls) {
                return (A) this.secondAnnotation;
            }
            return null;
        }

        @Override
        public final boolean hasOneOf(Class<? extends Annotation>[] clsArr) {
            for (Class cls : clsArr) {
                if (cls == this.firstType || cls == this.secondType) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Singleton empty map whose source is null.
     */
    static final class EmptyMap extends AnnotationMap {
        public static final EmptyMap INSTANCE = new EmptyMap();

        private EmptyMap() {
            super(null);
        }

        @Override
        public final AnnotationLookup lookup() {
            return AnnotationMap.NONE;
        }

        @Override
        public final boolean has(Annotation annotation) {
            return false;
        }

        @Override
        public final AnnotationMap with(Annotation annotation) {
            // Always returns a new map, so the shared INSTANCE stays empty.
            return new SingleAnnotationMap(this.source, annotation.annotationType(), annotation);
        }

        @Override
        public final AnnotationHashMap asMap() {
            // Each call returns a fresh empty AnnotationHashMap.
            return new AnnotationHashMap();
        }
    }

    /**
     * Lookup with no entries, returned through NONE.
     */
    public static final class NoAnnotations implements AnnotationLookup, Serializable {
        @Override
        public final int size() {
            return 0;
        }

        NoAnnotations() {
        }

        @Override
        public final boolean has(Class<?> cls) {
            return false;
        }

        @Override
        public final <A extends Annotation> A get(Class<A> cls) {
            return null;
        }

        @Override
        public final boolean hasOneOf(Class<? extends Annotation>[] clsArr) {
            return false;
        }
    }

    /**
     * Map of exactly one annotation, replaced in place when another of the same type is added.
     */
    static final class SingleAnnotationMap extends AnnotationMap {
        private Annotation annotation;
        private Class<?> type;

        public SingleAnnotationMap(Object obj, Class<?> cls, Annotation annotation) {
            super(obj);
            this.type = cls;
            this.annotation = annotation;
        }

        @Override
        public final AnnotationLookup lookup() {
            return new OneAnnotation(this.type, this.annotation);
        }

        @Override
        public final AnnotationMap with(Annotation annotation) {
            Class annotationType = annotation.annotationType();
            // Same type: the stored annotation is overwritten and this is returned. Different
            // type: a MultiAnnotations is built holding both entries, and this object is left
            // unchanged.
            if (this.type == annotationType) {
                this.annotation = annotation;
                return this;
            }
            return new MultiAnnotations(this.source, this.type, this.annotation, annotationType, annotation);
        }

        @Override
        public final boolean has(Annotation annotation) {
            return annotation.annotationType() == this.type;
        }

        @Override
        public final AnnotationHashMap asMap() {
            Class<?> cls = this.type;
            Annotation annotation = this.annotation;
            // Capacity 4 gives room for the single entry without an early resize.
            HashMap hashMap = new HashMap(4);
            hashMap.put(cls, annotation);
            return new AnnotationHashMap(hashMap);
        }
    }

    static final class MultiAnnotations extends AnnotationMap {
        /**
         * Keyed by annotation type, so adding a second annotation of a type already present
         * replaces the first.
         */
        private HashMap<Class<?>, Annotation> annotations = new HashMap();

        public MultiAnnotations(Object obj, Class<?> cls, Annotation annotation, Class<?> cls2, Annotation annotation2) {
            super(obj);
            this.annotations.put(cls, annotation);
            this.annotations.put(cls2, annotation2);
        }

        @Override
        public final AnnotationLookup lookup() {
            // Only exactly two entries use TwoAnnotations. With three distinct types added, size
            // is 3 and the whole map is wrapped instead.
            if (this.annotations.size() != 2) {
                return new AnnotationHashMap(this.annotations);
            }
            // The two entries come out in HashMap iteration order, which does not matter because
            // has() and get() check both slots.
            Iterator it = this.annotations.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it.next();
            return new TwoAnnotations((Class) entry.getKey(), (Annotation) entry.getValue(), (Class) entry2.getKey(), (Annotation) entry2.getValue());
        }

        @Override
        public final boolean has(Annotation annotation) {
            return this.annotations.containsKey(annotation.annotationType());
        }

        @Override
        public final AnnotationMap with(Annotation annotation) {
            // Puts into the existing map and returns this, so the map never shrinks.
            this.annotations.put(annotation.annotationType(), annotation);
            return this;
        }

        @Override
        public final AnnotationHashMap asMap() {
            // Builds a new AnnotationHashMap and fills it entry by entry, keyed by each
            // annotation's own annotationType().
            AnnotationHashMap result = new AnnotationHashMap();
            for (Annotation annotation : this.annotations.values()) {
                Class annotationType = annotation.annotationType();
                // The result's inner map is created on the first entry if the new result does not
                // have one yet.
                if (result.annotations == null) {
                    result.annotations = new HashMap();
                }
                Annotation annotation2 = result.annotations.put(annotationType, annotation);
                if (annotation2 != null) {
                    annotation2.equals(annotation);
                }
            }
            return result;
        }
    }
}
