/*
 * Helpers that turn property-style names into accessor names. Names beginning with "get" or "is"
 * count as getters and names beginning with "set" count as setters. A name such as "isX" keeps its
 * form as the getter, while its setter drops the "is". The static initializer builds fixed names
 * for JvmField, ReflectionFactoryImpl and RepeatableContainer, but only the last is stored, and
 * onActivityResized() returns it.
 */
package o;

public final class SettingsCacheCompanion {
    public static final SettingsCacheCompanion ICustomTabsCallback = new SettingsCacheCompanion();
    public static final getAccentedText extraCallbackWithResult = new getAccentedText("kotlin.jvm.JvmField");
    private static final selectedMoods onActivityResized;

    private SettingsCacheCompanion() {
    }

    public static selectedMoods onActivityResized() {
        return onActivityResized;
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final boolean ICustomTabsCallback(String str) {
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        return startActionMode.ICustomTabsCallback(str, "get", false) || startActionMode.ICustomTabsCallback(str, "is", false);
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final boolean extraCallback(String str) {
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        return startActionMode.ICustomTabsCallback(str, "set", false);
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final String extraCallbackWithResult(String str) {
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        // Example: "isEnabled" passes the private check and is returned unchanged. "name" becomes
        // "get" followed by recreate.extraCallbackWithResult("name").
        return onActivityResized(str) ? str : new StringBuilder("get").append(recreate.extraCallbackWithResult(str)).toString();
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final String onActivityLayout(String str) {
        String suffix;
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        StringBuilder sb = new StringBuilder("set");
        // For "isEnabled" the result is "set" plus "Enabled", dropping the two-character prefix.
        // Any other name goes through recreate.extraCallbackWithResult.
        if (onActivityResized(str)) {
            suffix = str.substring(2);
            createExceptionWithGenericMessage.extraCallbackWithResult(suffix, "");
        } else {
            suffix = recreate.extraCallbackWithResult(str);
        }
        return sb.append(suffix).toString();
    }

    static {
        createExceptionWithGenericMessage.extraCallbackWithResult(selectedMoods.ICustomTabsCallback(extraCallbackWithResult), "");
        createExceptionWithGenericMessage.extraCallbackWithResult(selectedMoods.ICustomTabsCallback(new getAccentedText("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")), "");
        // This is the only value kept in a field. The two values built above are checked and then
        // discarded.
        selectedMoods moods = selectedMoods.onActivityLayout("kotlin/jvm/internal/RepeatableContainer");
        createExceptionWithGenericMessage.extraCallbackWithResult(moods, "");
        onActivityResized = moods;
    }

    // True when the name starts with "is" and the third character is not a lowercase letter
    @ConfigCacheClientExternalSyntheticLambda0
    private static boolean onActivityResized(String str) {
        createExceptionWithGenericMessage.ICustomTabsCallback(str, "");
        if (!startActionMode.ICustomTabsCallback(str, "is", false)) {
            return false;
        }
        // A bare "is" has no third character, so it is rejected here before charAt(2) could throw.
        if (str.length() == 2) {
            return false;
        }
        char charAt = str.charAt(2);
        // The character is accepted when it is below 97 ('a') or above 122 ('z'). So "isEnabled"
        // passes, while "issue" fails on 's'.
        return createExceptionWithGenericMessage.ICustomTabsCallback(97, charAt) > 0 || createExceptionWithGenericMessage.ICustomTabsCallback(charAt, 122) > 0;
    }
}
