/*
 * Describes a reflective callable built on a Member: its parameter types, its return type, the
 * member itself, and an invoke step that takes an argument array. The nested ArgumentChecks
 * compares the argument count with the size of the parameter list and throws
 * IllegalArgumentException when they differ.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface Invocable<M extends Member> {
    List<Type> getParameterTypes();

    Type getReturnType();

    Object invoke(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    M getMember();

    public static final class ArgumentChecks {
        public static <M extends Member> void checkArgs(Invocable<? extends M> invocable, Object[] args) {
            // A null args or invocable fails here, before any size comparison.
            Intrinsics.checkNotNullParameter(args, "");
            Intrinsics.checkNotNullParameter(invocable, "");
            // Only the count is compared, not the types. For example, two parameter types and
            // three args give "Callable expects 2 arguments, but 3 were provided."
            if (invocable.getParameterTypes().size() != args.length) {
                StringBuilder sb = new StringBuilder("Callable expects ");
                Intrinsics.checkNotNullParameter(invocable, "");
                sb.append(invocable.getParameterTypes().size());
                sb.append(" arguments, but ");
                sb.append(args.length);
                sb.append(" were provided.");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }
}
