/*
 * Exposes one compile-time int constant shared by other classes.
 */
package o;

public final class IntentFlags {
    public static final int FLAG = 67108864;
}
