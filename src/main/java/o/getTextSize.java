/*
 * Holds a single getTextSize instance and a MoodAmount.extraCallback created with 0, which
 * getValue() returns on every call. The static block reads two int fields from another zero-built
 * instance viewed as MoodAmount.onActivityResized.
 */
package o;

public final class getTextSize {
    public static final getTextSize INSTANCE = new getTextSize();
    private static final MoodAmount.extraCallback value = new MoodAmount.extraCallback((int) 0);

    static {
        MoodAmount.onActivityResized base = (MoodAmount.onActivityResized) new MoodAmount.extraCallback((int) 0);
        // The cast on the line above only works if this object is also a
        // MoodAmount.onActivityResized, or the class fails to initialise.
        int first = base.onActivityResized;
        int second = base.ICustomTabsCallback;
        // The combined instance is built but not kept.
        new MoodAmount.extraCallback(first + second);
    }

    private getTextSize() {
    }

    public static MoodAmount.extraCallback getValue() {
        return value;
    }
}
