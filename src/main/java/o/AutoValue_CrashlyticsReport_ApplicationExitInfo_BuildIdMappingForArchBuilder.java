package o;

/**
 * Immutable value of a String, a boolean and a long. All fields are final and set only in the
 * constructor.
 */
final class AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArchBuilder {
    final String extraCallback;
    final boolean onActivityLayout;
    final long ICustomTabsCallback;

    AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArchBuilder(String name,
                                                                               boolean enabled,
                                                                               long timeout) {
        this.extraCallback = name;
        this.onActivityLayout = enabled;
        this.ICustomTabsCallback = timeout;
    }
}
