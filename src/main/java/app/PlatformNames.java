/*
 * Holds one shared QualifiedName constant, exposed through a static getter.
 */
package app;

public final class PlatformNames {
    private static final QualifiedName platformDependent = new QualifiedName("kotlin.internal.PlatformDependent");

    public static final QualifiedName getPlatformDependent() {
        return platformDependent;
    }
}
