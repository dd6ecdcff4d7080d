/*
 * Holds one process-wide NameResolver, set at class load to a DefaultNameResolver.
 */
package o;

public final class ComponentsHolder {
    private static volatile NameResolver instance = new DefaultNameResolver();

    public static NameResolver get() {
        return instance;
    }
}
