/*
 * Adapts a reflected constructor to the member model. onActivityResized lines up the generic
 * parameter types with the parameter annotations. It trims extra leading entries so that both
 * arrays have the same length, then passes them and the varargs flag to the inherited
 * extraCallback. ICustomTabsCallbackDefault wraps each type parameter in declaration order.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class JavaConstructor extends RemoteSettingsFetcher implements getProgress {
    public final Constructor<?> constructor;

    public JavaConstructor(final Constructor<?> constructor) {
        super();
        createExceptionWithGenericMessage.ICustomTabsCallback(constructor, "");
        this.constructor = constructor;
    }

    @Override
    public final Member extraCallback() {
        return constructor;
    }

    @Override
    public final List<setOnPluginSelectedCallback> onActivityResized() {
        // The generic parameter types drive the result. The annotation array is matched against
        // their count below.
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        createExceptionWithGenericMessage.extraCallbackWithResult(genericParameterTypes, "");
        if (genericParameterTypes.length == 0) {
            // A constructor with no parameters gets the shared list from
            // startLoadingConfigsFromDisk.onActivityLayout instead of a new one.
            return (List) startLoadingConfigsFromDisk.onActivityLayout;
        }
        Class<?> declaringClass = constructor.getDeclaringClass();
        // A non-static nested class gets its outer instance as the first parameter; drop it
        if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
            int length = genericParameterTypes.length;
            createExceptionWithGenericMessage.ICustomTabsCallback(genericParameterTypes, "");
            AutoValue_ConfigUpdate.onActivityResized(length, genericParameterTypes.length);
            // Copies entries 1 to length-1. For example, the types [Outer, int, String] become
            // [int, String].
            Type[] trimmedTypes = Arrays.copyOfRange(genericParameterTypes, 1, length);
            createExceptionWithGenericMessage.extraCallbackWithResult(trimmedTypes, "");
            genericParameterTypes = trimmedTypes;
        }
        Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
        // Fewer annotation entries than types cannot be lined up with the parameters, so the
        // signature is rejected.
        if (parameterAnnotations.length < genericParameterTypes.length) {
            throw new IllegalStateException("Illegal generic signature: " + constructor);
        }
        // Keep only the annotations that belong to the remaining parameters
        if (parameterAnnotations.length > genericParameterTypes.length) {
            createExceptionWithGenericMessage.extraCallbackWithResult(parameterAnnotations, "");
            // The trailing entries are kept. For example, 3 annotation entries and 2 types give
            // start 1, so entries 1 and 2 remain and each type gets its own annotations.
            int start = parameterAnnotations.length - genericParameterTypes.length;
            int length = parameterAnnotations.length;
            createExceptionWithGenericMessage.ICustomTabsCallback(parameterAnnotations, "");
            AutoValue_ConfigUpdate.onActivityResized(length, parameterAnnotations.length);
            Annotation[][] trimmedAnnotations = Arrays.copyOfRange(parameterAnnotations, start, length);
            createExceptionWithGenericMessage.extraCallbackWithResult(trimmedAnnotations, "");
            parameterAnnotations = trimmedAnnotations;
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(genericParameterTypes, "");
        createExceptionWithGenericMessage.extraCallbackWithResult(parameterAnnotations, "");
        // At this point, both arrays have the same length.
        return extraCallback(genericParameterTypes, parameterAnnotations, constructor.isVarArgs());
    }

    @Override
    public final List<getCacheUpdatedTime> ICustomTabsCallbackDefault() {
        TypeVariable[] typeParameters = constructor.getTypeParameters();
        createExceptionWithGenericMessage.extraCallbackWithResult(typeParameters, "");
        // Presized to the number of type parameters. A constructor without type parameters yields
        // an empty list.
        Collection<getCacheUpdatedTime> arrayList = new ArrayList<>(typeParameters.length);
        int i = 0;
        while (i < typeParameters.length) {
            arrayList.add(new getCacheUpdatedTime(typeParameters[i]));
            i++;
        }
        return (List) arrayList;
    }
}
