/*
 * Decides which reflected functions to keep. filterExcluded walks the collection in order and
 * copies into a new list every function for which isExcluded is false, leaving the input
 * unchanged.
 */
package app;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class RemoteContext {

    // True for a function with one String parameter whose name is not in the set and which has no @JsonProperty.
    static final boolean isExcluded(ReflectedFunction<?> function, Set<String> set) {
        // Functions with zero parameters or with several parameters are never excluded, whatever
        // their types.
        int size = function.getParameters().size();
        boolean result = false;
        if (size == 1 && !CollectionUtils.contains(set,
                ((ReflectedParameter) function.getParameters().get(0)).name())) {
            ReflectedType parameterType = ((ReflectedParameter) function.getParameters().get(0)).type();
            Checks.checkNotNullParameter(parameterType, "");
            Computation.Deferred provider = ((ReflectedTypeImpl) parameterType).computeJavaType;
            Object found = null;
            Type type;
            // The cached Java type from the deferred provider is preferred. When there is no
            // provider, or it yields null, the type is computed through TypeMapping.
            if (provider != null) {
                type = (Type) provider.invoke();
            } else {
                type = null;
            }
            // Example: with set {"name"}, a String parameter named "id" with no annotations
            // returns true. The same parameter annotated with JsonProperty returns false.
            if (Checks.areEqual(type == null ? TypeMapping.javaTypeOf(parameterType) : type, String.class)) {
                for (Object annotation : ((AnnotatedItem) function.getParameters().get(0)).getAnnotations()) {
                    if (annotation instanceof com.fasterxml.jackson.annotation.JsonProperty) {
                        found = annotation;
                        break;
                    }
                }
                if (found != null) {
                    return result;
                }
                return true;
            }
        }
        return result;
    }

    static final Collection<ReflectedFunction<?>> filterExcluded(Collection<? extends ReflectedFunction<?>> collection, Set<String> set) {
        ArrayList arrayList = new ArrayList();
        for (ReflectedFunction<?> function : collection) {
            if (!isExcluded(function, set)) {
                arrayList.add(function);
            }
        }
        return arrayList;
    }
}
