package o;

/**
 * Has no members. The private constructor means the shared instance is the only one.
 */
public final class SettingsController1ExternalSyntheticLambda0 {
    public static final SettingsController1ExternalSyntheticLambda0 ICustomTabsCallback = new SettingsController1ExternalSyntheticLambda0();

    private SettingsController1ExternalSyntheticLambda0() {
    }
}
