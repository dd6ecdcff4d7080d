package o;

import java.lang.reflect.InvocationTargetException;

public final class NativeImageDetector {
    /**
     * Captured once at class load; the property's value is rechecked on every call.
     */
    private static final boolean nativeImageRuntime = System.getProperty("org.graalvm.nativeimage.imagecode") != null;

    // True when running as a native image and the error (or its wrapped cause) is an UnsupportedFeatureError.
    public static boolean isUnsupportedFeature(Throwable error) {
        // Any value other than "runtime" yields false, even when the property is set.
        if (!nativeImageRuntime || !"runtime".equals(System.getProperty("org.graalvm.nativeimage.imagecode"))) {
            return false;
        }
        // Reflective calls wrap the real error, and only one level is unwrapped.
        if (error instanceof InvocationTargetException) {
            error = error.getCause();
        }
        // Matching by class name avoids a compile-time dependency on the native-image error class.
        return error.getClass().getName().equals("com.oracle.svm.core.jdk.UnsupportedFeatureError");
    }

    // True when running as a native image and the class exposes no reflective members.
    public static boolean isEmptyClass(Class<?> clazz) {
        // Records count as empty even when they declare fields.
        return nativeImageRuntime && "runtime".equals(System.getProperty("org.graalvm.nativeimage.imagecode")) &&
               (clazz.getDeclaredFields().length == 0 || ClassInspector.isRecordType(clazz)) &&
               clazz.getDeclaredMethods().length == 0 && clazz.getDeclaredConstructors().length == 0;
    }
}
