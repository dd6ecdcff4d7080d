package o

/**
 * Platforms the SDK runs on, each with the class name of its plugin and a display name.
 */
enum class SdkPlatform(@JvmField val pluginName: String?, @JvmField val displayName: String) {
    CAPACITOR("GetFeedbackCapacitorPlugin", "Capacitor"),
    CORDOVA("UsabillaCordova", "Cordova"),
    FLUTTER("FlutterUsabillaPlugin", "Flutter"),
    INTERNAL("DynamicActivity", "Internal"),
    REACT_NATIVE("UsabillaBridge", "ReactNative"),
    UNITY("GetFeedbackUnity", "Unity"),
    /**
     * NATIVE is the only entry without a plugin class, so pluginName is null only here.
     */
    NATIVE(null, "Native"),
}
