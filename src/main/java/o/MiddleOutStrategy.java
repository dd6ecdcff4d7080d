/*
 * Immutable value that holds an int update type and a boolean flag and exposes them through
 * onSchedule's accessors; equality holds with any onSchedule that returns the same pair.
 */
package o;

final class MiddleOutStrategy extends onSchedule {
    private final int onActivityResized;
    private final boolean onActivityLayout;

    @Override
    public final int extraCallbackWithResult() {
        return this.onActivityResized;
    }

    @Override
    public final boolean extraCallback() {
        return this.onActivityLayout;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof onSchedule) {
            onSchedule schedule = (onSchedule)object;
            if (this.onActivityResized == schedule.extraCallbackWithResult() && this.onActivityLayout == schedule.extraCallback()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int updateType = this.onActivityResized;
        boolean flag = this.onActivityLayout;
        // 1231 and 1237 are the hash codes java.lang.Boolean uses for true and false.
        int i2 = false != flag ? 1231 : 1237;
        // The type is XORed with 1000003 and then multiplied by it, wrapping in int; for example
        // type 0 gives 1000003 * 1000003, and with flag false that is then XORed with 1237.
        return i2 ^ (updateType ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        // Example output: AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=true}.
        StringBuilder obj = new StringBuilder("AppUpdateOptions{appUpdateType=");
        obj.append(this.onActivityResized);
        obj.append(", allowAssetPackDeletion=");
        obj.append(true != this.onActivityLayout ? "false" : "true");
        obj.append("}");
        return obj.toString();
    }

    MiddleOutStrategy(int updateType, boolean allowAssetPackDeletion) {
        this.onActivityResized = updateType;
        this.onActivityLayout = allowAssetPackDeletion;
    }
}
