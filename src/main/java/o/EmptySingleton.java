/*
 * A type with no members whose single object lives in INSTANCE, created when the class loads.
 */
package o;

/**
 * Has no members. The private constructor means the shared instance is the only one.
 */
public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
