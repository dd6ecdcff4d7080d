/*
 * Holds one shared ClassName for java.lang.Class, built once when the class initializes.
 */
package o;

public final class ClassNameHolder {
    private static final ClassName classRef = new ClassName("java.lang.Class");

    public static final ClassName classRef() {
        return classRef;
    }
}
