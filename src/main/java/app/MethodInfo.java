/*
 * Holds a reflected method with its declaring class, receiver and parameters, and formats them as
 * Class.method() followed by the parameter list.
 */
package app;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInfo {
    final Class<?> declaringClass;
    private final Object receiver;
    final Method method;
    private final List<?> parameters;

    MethodInfo(Class<?> cls, Object obj, Method method, List<?> list) {
        this.declaringClass = cls;
        this.receiver = obj;
        this.method = method;
        // Callers get a read-only view, but later changes to the passed list still show through
        // it.
        this.parameters = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", declaringClass.getName(), method.getName(), this.parameters);
    }
}
