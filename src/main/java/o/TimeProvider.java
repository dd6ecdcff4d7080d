/*
 * Walks the annotations declared directly on a class through reflection and reports each one, with
 * its member values, to a callback. For each annotation the callback is asked for a sink. When it
 * returns one, every member method of the annotation type is invoked on the annotation, and each
 * value is sent by its runtime class to a matching sink call, recursing into nested annotations
 * and arrays. Each sink receives end() after its members, each array sink after its elements, and
 * the callback receives finish() once after all annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

final class TimeProvider {
    /**
     * Shared instance through which the static visitAnnotation reaches the instance method
     * visitMethods.
     */
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProvider() {
    }

    public static void visitAnnotations(Class<?> cls, AnnotatedClass.AnnotationCallback annotationCallback) {
        Checks.checkNotNull(cls, "");
        Checks.checkNotNull(annotationCallback, "");
        Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
        Checks.checkNotNullExpressionValue(declaredAnnotations, "");
        // Only annotations declared on this class itself are visited, because
        // getDeclaredAnnotations leaves out inherited ones.
        for (Annotation annotation : declaredAnnotations) {
            Checks.checkNotNullExpressionValue(annotation, "");
            visitAnnotation(annotationCallback, annotation);
        }
        // finish() runs even when the class has no annotations at all.
        annotationCallback.finish();
    }

    static void visitAnnotation(AnnotatedClass.AnnotationCallback annotationCallback, Annotation annotation) {
        AnnotationWrapper wrap = AnnotationReader.wrap(annotation);
        Checks.checkNotNull(wrap, "");
        Class<?> annotationType = ((ClassWrapper) wrap).getAnnotationType();
        Checks.checkNotNullParameter(annotationType, "");
        AnnotatedClass.AnnotationSink visitAnnotationType = annotationCallback.visitAnnotationType(TypeUtils.toType(annotationType), (AnnotationOrigin) new AnnotationAdapter(annotation));
        // A null sink means the callback wants no member values for this annotation, so they are
        // neither read nor visited.
        if (visitAnnotationType != null) {
            INSTANCE.visitMethods(visitAnnotationType, annotation, annotationType);
        }
    }

    /**
     * Reads each member by calling every method declared on cls with no arguments, then passes the
     * member's name and value to visitValue. cls must be the annotation interface, since its
     * declared methods are the annotation's members.
     */
    final void visitMethods(AnnotatedClass.AnnotationSink annotationSink, Annotation annotation, Class<?> cls) {
        try {
            Method[] declaredMethods = cls.getDeclaredMethods();
            Checks.checkNotNullExpressionValue(declaredMethods, "");
            for (Method method : declaredMethods) {
                Object invoke;
                try {
                    invoke = method.invoke(annotation, new Object[0]);
                    Checks.checkNotNull(invoke);
                } catch (IllegalAccessException ignored) {
                    continue;
                }
                String name = method.getName();
                if (name == null) {
                    MemberName.fail(5);
                }
                MemberName memberName = new MemberName(name, false);
                Checks.checkNotNullExpressionValue(memberName, "");
                visitValue(annotationSink, memberName, invoke);
            }
            // end() is called only after every member has been visited, and not at all if any
            // member throws.
            annotationSink.end();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns a class value into a descriptor plus an array depth, counting dimensions while
     * stripping down to the element type. For int[][] the loop gives i = 2 and element int, and
     * the primitive branch then uses the wrapper's arrayName descriptor with depth 1, so the
     * innermost primitive array counts as one descriptor. For String[] the result is String's
     * descriptor with depth 1.
     */
    private static ValueProfile toProfile(Class<?> cls) {
        int i = 0;
        while (cls.isArray()) {
            i++;
            cls = cls.getComponentType();
            Checks.checkNotNullExpressionValue(cls, "");
        }
        if (cls.isPrimitive()) {
            // void gets the VOID descriptor with the counted depth unchanged, before any wrapper
            // lookup runs.
            if (Checks.areEqual(cls, Void.TYPE)) {
                TypeDescriptor descriptor = TypeDescriptor.of(PrimitiveDescriptors.Names.VOID.toName());
                Checks.checkNotNullExpressionValue(descriptor, "");
                return new ValueProfile(descriptor, i);
            }
            FlushEvent wrapper = PrimitiveLookup.of(cls.getName()).wrapper;
            if (wrapper == null) {
                PrimitiveLookup.fail(10);
            }
            Checks.checkNotNullExpressionValue(wrapper, "");
            if (i > 0) {
                TypeDescriptor descriptor = TypeDescriptor.of((DescriptorName) wrapper.arrayName.getName());
                Checks.checkNotNullExpressionValue(descriptor, "");
                return new ValueProfile(descriptor, i - 1);
            }
            TypeDescriptor descriptor = TypeDescriptor.of((DescriptorName) wrapper.primitiveName.getName());
            Checks.checkNotNullExpressionValue(descriptor, "");
            return new ValueProfile(descriptor, i);
        }
        TypeDescriptor type = TypeUtils.toType(cls);
        PrimitiveTypes primitiveTypes = PrimitiveTypes.INSTANCE;
        DescriptorName name = type.getName();
        Checks.checkNotNullExpressionValue(name, "");
        // When PrimitiveTypes maps this descriptor's name to another descriptor, that one replaces
        // it; otherwise the descriptor from toType is kept.
        TypeDescriptor fromDescriptor = primitiveTypes.fromDescriptor(name);
        if (fromDescriptor != null) {
            type = fromDescriptor;
        }
        return new ValueProfile(type, i);
    }

    /**
     * Sends one member value to the sink according to its runtime class. The branches are tested
     * in order, so a class found in Registry.types() is passed raw even if a later branch would
     * also match. A value that matches no branch throws UnsupportedOperationException naming its
     * class and value.
     */
    private final void visitValue(AnnotatedClass.AnnotationSink annotationSink, MemberName memberName, Object obj) {
        Class<?> cls = obj.getClass();
        if (Checks.areEqual(cls, Class.class)) {
            Checks.checkNotNullParameter(obj, "");
            annotationSink.classValue(memberName, toProfile((Class) obj));
        } else if (Registry.types().contains(cls)) {
            annotationSink.value(memberName, obj);
        } else if (TypeUtils.isEnumType(cls)) {
            // An enum constant declared with its own body belongs to an anonymous subclass whose
            // isEnum() is false, so the enclosing enum class is used as the type instead.
            if (!cls.isEnum()) {
                cls = cls.getEnclosingClass();
            }
            Checks.checkNotNullExpressionValue(cls, "");
            TypeDescriptor type = TypeUtils.toType(cls);
            Checks.checkNotNullParameter(obj, "");
            String name = ((Enum) obj).name();
            if (name == null) {
                MemberName.fail(5);
            }
            MemberName entryName = new MemberName(name, false);
            Checks.checkNotNullExpressionValue(entryName, "");
            annotationSink.enumValue(memberName, type, entryName);
        } else if (Annotation.class.isAssignableFrom(cls)) {
            // The first interface of the value's runtime class is taken as the annotation type,
            // and nested members are read against it.
            Class<?>[] interfaces = cls.getInterfaces();
            Checks.checkNotNullExpressionValue(interfaces, "");
            Class<?> annotationInterface = (Class) ArrayUtils.first(interfaces);
            Checks.checkNotNullExpressionValue(annotationInterface, "");
            AnnotatedClass.AnnotationSink annotationValue = annotationSink.annotationValue(memberName, TypeUtils.toType(annotationInterface));
            // As at the top level, a null sink skips the nested members.
            if (annotationValue != null) {
                Checks.checkNotNullParameter(obj, "");
                visitMethods(annotationValue, (Annotation) obj, annotationInterface);
            }
        } else if (cls.isArray()) {
            AnnotatedClass.ArraySink arrayValue = annotationSink.arrayValue(memberName);
            // With a null array sink, no element is visited and end() is not called.
            if (arrayValue != null) {
                Class<?> componentType = cls.getComponentType();
                // The component type decides how elements are reported, so all elements of one
                // array go through the same branch.
                if (componentType.isEnum()) {
                    Checks.checkNotNullExpressionValue(componentType, "");
                    TypeDescriptor elementType = TypeUtils.toType(componentType);
                    Checks.checkNotNullParameter(obj, "");
                    for (Object element : (Object[]) obj) {
                        Checks.checkNotNullParameter(element, "");
                        String elementName = ((Enum) element).name();
                        if (elementName == null) {
                            MemberName.fail(5);
                        }
                        MemberName entryName = new MemberName(elementName, false);
                        Checks.checkNotNullExpressionValue(entryName, "");
                        arrayValue.enumElement(elementType, entryName);
                    }
                } else if (Checks.areEqual(componentType, Class.class)) {
                    Checks.checkNotNullParameter(obj, "");
                    for (Object element : (Object[]) obj) {
                        Checks.checkNotNullParameter(element, "");
                        arrayValue.classElement(toProfile((Class) element));
                    }
                } else if (Annotation.class.isAssignableFrom(componentType)) {
                    Checks.checkNotNullParameter(obj, "");
                    // Each annotation element gets its own sink from annotationElement; a null
                    // sink skips only that element.
                    for (Object element : (Object[]) obj) {
                        Checks.checkNotNullExpressionValue(componentType, "");
                        AnnotatedClass.AnnotationSink annotationElement = arrayValue.annotationElement(TypeUtils.toType(componentType));
                        if (annotationElement != null) {
                            Checks.checkNotNullParameter(element, "");
                            visitMethods(annotationElement, (Annotation) element, componentType);
                        }
                    }
                } else {
                    Checks.checkNotNullParameter(obj, "");
                    // Any other component type passes each element to value() as it is.
                    for (Object element : (Object[]) obj) {
                        arrayValue.value(element);
                    }
                }
                // end() follows the last element; an empty array reports only end().
                arrayValue.end();
            }
        } else {
            StringBuilder sb = new StringBuilder("Unsupported annotation argument value (");
            sb.append(cls);
            sb.append("): ");
            sb.append(obj);
            throw new UnsupportedOperationException(sb.toString());
        }
    }

    // Rethrows checked exceptions from Method.invoke without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never actually returns.
        throw (T) thrown;
    }
}
