/*
 * Converts between primitive classes and their wrapper classes for objects wrapped as
 * getLastSuccessfulFetchTime, and turns an annotation into such an object for its annotation type.
 * Both conversions read the class through a cast to withRolloutMetadata and match class names with
 * a string switch. Names that match nothing fall through. onActivityResized maps a wrapper to its
 * primitive, and extraCallback does the reverse.
 */
package o;

import java.lang.annotation.Annotation;

public final class await {
    /**
     * Returns the primitive class for a wrapper: Integer gives int, int stays int, and a
     * non-wrapper such as String gives null.
     */
    public static final <T> Class<T> onActivityResized(getLastSuccessfulFetchTime<T> getlastsuccessfulfetchtime) {
        createExceptionWithGenericMessage.ICustomTabsCallback(getlastsuccessfulfetchtime, "");
        // The cast throws ClassCastException for any other implementation of
        // getLastSuccessfulFetchTime.
        Class type = ((withRolloutMetadata) getlastsuccessfulfetchtime).ICustomTabsCallback();
        if (type.isPrimitive()) {
            createExceptionWithGenericMessage.onActivityLayout(type, "");
            // Classes that are already primitive are returned as they are.
            return type;
        }
        String name = type.getName();
        if (name != null) {
            // Each case compares hash codes first and then confirms with equals, so a name whose
            // hash collides still falls through to break.
            switch (name.hashCode()) {
                case -2056817302:
                    if (name.equals("java.lang.Integer")) {
                        return (Class<T>) int.class;
                    }
                    break;
                case -527879800:
                    if (name.equals("java.lang.Float")) {
                        return (Class<T>) float.class;
                    }
                    break;
                case -515992664:
                    if (name.equals("java.lang.Short")) {
                        return (Class<T>) short.class;
                    }
                    break;
                case 155276373:
                    if (name.equals("java.lang.Character")) {
                        return (Class<T>) char.class;
                    }
                    break;
                case 344809556:
                    if (name.equals("java.lang.Boolean")) {
                        return (Class<T>) boolean.class;
                    }
                    break;
                case 398507100:
                    if (name.equals("java.lang.Byte")) {
                        return (Class<T>) byte.class;
                    }
                    break;
                case 398795216:
                    if (name.equals("java.lang.Long")) {
                        return (Class<T>) long.class;
                    }
                    break;
                case 399092968:
                    if (name.equals("java.lang.Void")) {
                        return (Class<T>) void.class;
                    }
                    break;
                case 761287205:
                    if (name.equals("java.lang.Double")) {
                        return (Class<T>) double.class;
                    }
                    break;
            }
        }
        // Reached for any non-primitive class not listed above, such as String or a user class.
        return null;
    }

    /**
     * Returns the wrapper class for a primitive: int gives Integer and void gives Void; any
     * non-primitive class comes back unchanged.
     */
    public static final <T> Class<T> extraCallback(getLastSuccessfulFetchTime<T> getlastsuccessfulfetchtime) {
        createExceptionWithGenericMessage.ICustomTabsCallback(getlastsuccessfulfetchtime, "");
        Class type = ((withRolloutMetadata) getlastsuccessfulfetchtime).ICustomTabsCallback();
        // Primitive names are the lower-case keywords returned by Class.getName, so they are
        // matched directly.
        if (type.isPrimitive()) {
            String name = type.getName();
            if (name != null) {
                switch (name.hashCode()) {
                    case -1325958191:
                        if (name.equals("double")) {
                            type = Double.class;
                            break;
                        }
                        break;
                    case 104431:
                        if (name.equals("int")) {
                            type = Integer.class;
                            break;
                        }
                        break;
                    case 3039496:
                        if (name.equals("byte")) {
                            type = Byte.class;
                            break;
                        }
                        break;
                    case 3052374:
                        if (name.equals("char")) {
                            type = Character.class;
                            break;
                        }
                        break;
                    case 3327612:
                        if (name.equals("long")) {
                            type = Long.class;
                            break;
                        }
                        break;
                    case 3625364:
                        if (name.equals("void")) {
                            type = Void.class;
                            break;
                        }
                        break;
                    case 64711720:
                        if (name.equals("boolean")) {
                            type = Boolean.class;
                            break;
                        }
                        break;
                    case 97526364:
                        if (name.equals("float")) {
                            type = Float.class;
                            break;
                        }
                        break;
                    case 109413500:
                        if (name.equals("short")) {
                            type = Short.class;
                            break;
                        }
                        break;
                }
            }
            // Both branches run the same check on the final type before it is returned.
            createExceptionWithGenericMessage.onActivityLayout(type, "");
        } else {
            createExceptionWithGenericMessage.onActivityLayout(type, "");
        }
        return type;
    }

    public static final <T extends Annotation> getLastSuccessfulFetchTime<? extends T> extraCallbackWithResult(T annotation) {
        createExceptionWithGenericMessage.ICustomTabsCallback(annotation, "");
        Class annotationType = annotation.annotationType();
        // annotationType passes through two helper checks before conversion, and the result is
        // checked again before it is returned.
        createExceptionWithGenericMessage.extraCallbackWithResult(annotationType, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(annotationType, "");
        getLastSuccessfulFetchTime result = lambdafetchNowWithTypeAndAttemptNumber1comgooglefirebaseremoteconfiginternalConfigFetchHandler.ICustomTabsCallback(annotationType);
        createExceptionWithGenericMessage.onActivityLayout(result, "");
        return result;
    }
}
