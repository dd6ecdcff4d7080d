/*
 * Immutable settings that hold a global ReportLevel, an optional migration level and
 * per-annotation levels keyed by getAccentedText, as toString labels them. The constructor stores
 * the three values and passes a DescriptionBuilder to a LibraryVersion, which produces the
 * description strings. It also precomputes extraCallbackWithResult, which is true only when
 * nothing is configured. equals and hashCode use only the three level fields and leave out both
 * derived fields.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class SettingsCache1 {
    /**
     * Global level. It must be non-null, because hashCode calls hashCode on it without checking
     * for null.
     */
    final ReportLevel onActivityResized;
    /**
     * Migration level. It may be null: hashCode then adds 0 and the description leaves out the
     * "under-migration:" entry.
     */
    final ReportLevel onActivityLayout;
    final Map<getAccentedText, ReportLevel> extraCallback;
    private final TransportInfoDispatchDestinationDispatchDestinationVerifier ICustomTabsCallback;
    /**
     * True only when both levels are IGNORE and the map is empty. It is computed once, since none
     * of the inputs can change afterwards.
     */
    final boolean extraCallbackWithResult;

    /**
     * The public constructor uses FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout as
     * the per-annotation map, so callers can set only the two levels.
     */
    public SettingsCache1(ReportLevel globalLevel, ReportLevel migrationLevel) {
        this(globalLevel, migrationLevel, (Map) FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout);
        FirebaseRemoteConfigExternalSyntheticLambda2 extraCallbackWithResult = FirebaseRemoteConfigExternalSyntheticLambda2.onActivityLayout;
        createExceptionWithGenericMessage.onActivityLayout(extraCallbackWithResult, "");
    }

    private SettingsCache1(ReportLevel globalLevel, ReportLevel migrationLevel, Map<getAccentedText, ? extends ReportLevel> userDefinedLevels) {
        createExceptionWithGenericMessage.ICustomTabsCallback(globalLevel, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(userDefinedLevels, "");
        this.onActivityResized = globalLevel;
        this.onActivityLayout = migrationLevel;
        this.extraCallback = (Map<getAccentedText, ReportLevel>) userDefinedLevels;
        // Builds the textual description of every configured level
        final class DescriptionBuilder extends getBackoffEndTimeInMillis<String[]> implements getBlocking<String[]> {
            private SettingsCache1 extraCallbackWithResult;

            @Override
            public final Object invoke() {
                // Entries are added in a fixed order: first the global label, then the optional
                // migration entry, then one "@name:label" per map entry in the map's iteration
                // order. For example, a null migration level with two map entries yields three
                // strings.
                List descriptions = (List) new setMinimumFetchIntervalInSeconds<>(0, 1, null);
                descriptions.add(extraCallbackWithResult.onActivityResized.label);
                ReportLevel level = extraCallbackWithResult.onActivityLayout;
                if (level != null) {
                    descriptions.add(new StringBuilder("under-migration:").append(level.label).toString());
                }
                for (Map.Entry<getAccentedText, ReportLevel> entry : extraCallbackWithResult.extraCallback.entrySet()) {
                    descriptions.add("@" + entry.getKey() + ':' + entry.getValue().label);
                }
                return (String[]) ((Collection) ListBuilders.onActivityResized(descriptions)).toArray(new String[0]);
            }

            DescriptionBuilder(SettingsCache1 jsr305Settings) {
                super(0);
                this.extraCallbackWithResult = jsr305Settings;
            }
        }

        getBlocking blocking = (getBlocking) new DescriptionBuilder(this);
        createExceptionWithGenericMessage.ICustomTabsCallback(blocking, "");
        this.ICustomTabsCallback = (TransportInfoDispatchDestinationDispatchDestinationVerifier) new LibraryVersion<>(blocking, null, 2, null);
        // Example: a global level of IGNORE with a null migration level gives false, because null
        // is not IGNORE. All three conditions must hold together.
        this.extraCallbackWithResult = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE && userDefinedLevels.isEmpty();
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.onActivityResized + ", migrationLevel=" + this.onActivityLayout + ", userDefinedLevelForSpecificAnnotation=" + this.extraCallback + ')';
    }

    @Override
    public final int hashCode() {
        int hashCode = this.onActivityResized.hashCode();
        ReportLevel level = this.onActivityLayout;
        // Combines the fields with multiplier 31: hash = (g*31 + m)*31 + u, where m is 0 when the
        // migration level is null.
        return (((hashCode * 31) + (level == null ? 0 : level.hashCode())) * 31) + this.extraCallback.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsCache1)) {
            return false;
        }
        SettingsCache1 jsr305Settings = (SettingsCache1) obj;
        // Levels are compared by reference with !=. The map alone is compared through
        // createExceptionWithGenericMessage.onActivityResized.
        if (this.onActivityResized != jsr305Settings.onActivityResized) {
            return false;
        }
        if (this.onActivityLayout != jsr305Settings.onActivityLayout) {
            return false;
        }
        return createExceptionWithGenericMessage.onActivityResized(this.extraCallback, jsr305Settings.extraCallback);
    }
}
