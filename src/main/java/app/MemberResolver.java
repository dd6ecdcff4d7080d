/*
 * Reads two facts from a wrapped object by reflection: the java.lang.reflect.Method it reports as
 * its accessor and the Class it reports as its type, returned as a Member and as a new
 * ReflectedType. Both getters share one static RecordMethods.cache of Method handles. That cache
 * is built on first use from whichever target arrives first. Any failure is rethrown unchanged.
 */
package app;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class MemberResolver extends ReflectMember implements RecordComponentModel {
    private final Object target;

    public MemberResolver(Object obj) {
        super();
        NullChecks.checkParameter(obj, "");
        this.target = obj;
    }

    @Override
    public final Member getMember() {
        try {
            RecordMethods instance = RecordMethods.INSTANCE;
            Object obj = this.target;
            NullChecks.checkParameter(obj, "");
            RecordMethods.Cache cache = RecordMethods.cache;
            // The cache is filled from this object only when it is empty, then reused for every
            // instance, whatever target that instance holds.
            if (cache == null) {
                cache = RecordMethods.loadCache(obj);
                RecordMethods.cache = cache;
            }
            Method getAccessor = cache.getAccessorMethod;
            Method accessor = null;
            if (getAccessor != null) {
                // Invoked with a null argument array, so the cached method must take no
                // parameters.
                Object result = getAccessor.invoke(obj, null);
                NullChecks.checkValue(result, "");
                accessor = (Method) result;
            }
            if (accessor == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            }
            return (Member) accessor;
        } catch (Throwable thrown) {
            // Errors from invoke pass through unchanged, so callers see the
            // InvocationTargetException itself, not the exception it wraps.
            throw rethrow(thrown);
        }
    }

    @Override
    public final TypeModel getType() {
        try {
            RecordMethods instance = RecordMethods.INSTANCE;
            Object obj = this.target;
            NullChecks.checkParameter(obj, "");
            RecordMethods.Cache cache = RecordMethods.cache;
            if (cache == null) {
                cache = RecordMethods.loadCache(obj);
                RecordMethods.cache = cache;
            }
            Method getType = cache.getTypeMethod;
            Class typeClass = null;
            if (getType != null) {
                Object result = getType.invoke(obj, null);
                NullChecks.checkValue(result, "");
                typeClass = (Class) result;
            }
            if (typeClass == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            }
            return (TypeModel) new ReflectedType((Type) typeClass);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked reflection exceptions included, unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It never returns; the RuntimeException return type only lets callers write throw
        // rethrow(...) so that each catch ends the method.
        throw (T) thrown;
    }
}
