/*
 * Builds one Slide2Binding when constructed and exposes it through the slide2 field. The
 * constructor rejects each null argument. It casts the log, analytics and identity services to
 * concrete implementations. It fills in fixed defaults for slide data retrieval, progress tracking
 * and the item list. Session and timestamp configuration come from the menu store's current source
 * when that source is an OverrideProvider, and otherwise from defaults. Companion.Ref pairs a
 * holder with a FieldVisibility.
 */
package o;

import java.util.List;

public final class FeedbackResultHolder {
    /**
     * Shared companion instance, created through the byte-taking constructor because the
     * no-argument one is private.
     */
    public static final Companion DEFAULT = new Companion((byte) 0);
    public final Slide2Binding slide2;

    public FeedbackResultHolder(ExternalOverridabilityCondition context, MenuStore menuStore, DispatcherProvider dispatchers, LogService logService, AnalyticsService analytics, IdentityService identity, SharedStore shared, CrashService crashService, LoggingService logging, Slide3Binding customization, RemoteConfigService remoteConfig, ErrorCollector errorCollector) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(menuStore, "");
        NullChecks.checkNotNullParameter(dispatchers, "");
        NullChecks.checkNotNullParameter(logService, "");
        NullChecks.checkNotNullParameter(analytics, "");
        NullChecks.checkNotNullParameter(identity, "");
        NullChecks.checkNotNullParameter(shared, "");
        NullChecks.checkNotNullParameter(crashService, "");
        NullChecks.checkNotNullParameter(logging, "");
        NullChecks.checkNotNullParameter(customization, "");
        NullChecks.checkNotNullParameter(remoteConfig, "");
        NullChecks.checkNotNullParameter(errorCollector, "");
        // Stays null unless the menu source implements OverrideProvider, and in that case both
        // configuration lookups below use their defaults.
        OverrideProvider overrideProvider = null;
        AutoSessionEventEncoderProcessDetailsEncoder source = menuStore.currentSource();
        if (source instanceof OverrideProvider) {
            overrideProvider = (OverrideProvider) source;
        }
        // These casts throw ClassCastException if the caller passes service implementations other
        // than these concrete types.
        EntitySlide entitySlide = (EntitySlide) logService;
        LayoutForBottomNavigatorBinding layoutForBottomNavigatorBinding = (LayoutForBottomNavigatorBinding) analytics;
        DefaultIdentityService identityService = (DefaultIdentityService) identity;
        SlideDataRetriever slideDataRetriever = (SlideDataRetriever) SlideDataRetriever.Defaults.INSTANCE;
        ProgressTracker progressTracker = (ProgressTracker) DefaultProgressTracker.INSTANCE;
        Iterable items = (Iterable) (List) EmptyItems.INSTANCE;
        // an override from the menu source wins over the defaults
        Object sessionValue = overrideProvider != null ? overrideProvider.override() : null;
        // Both a missing provider and a null override() result select the default session
        // configuration.
        if (sessionValue == null) {
            sessionValue = SessionConfig.Defaults.DEFAULT;
        }
        SessionConfig sessionConfig = (SessionConfig) sessionValue;
        // A separate override() call supplies the timestamp configuration, and its result must be
        // castable to TimestampConfig.
        Object timestampValue = overrideProvider != null ? overrideProvider.override() : null;
        if (timestampValue == null) {
            timestampValue = TimestampConfig.Defaults.DEFAULT;
        }
        TimestampConfig timestampConfig = (TimestampConfig) timestampValue;
        UbInternalTheme theme = ThemeProvider.INSTANCE.currentTheme();
        // The binding factory gets its own empty item list rather than the items value above.
        BindingFactory bindingFactory = (BindingFactory) new DefaultBindingFactory(context, (Iterable) (List) EmptyItems.INSTANCE);
        // The collector's list object is handed over as is, so the binding and the collector refer
        // to the same list.
        List<CollectedError> errors = errorCollector.errors;
        this.slide2 = new Slide2Binding(context, menuStore, dispatchers, entitySlide, layoutForBottomNavigatorBinding, identityService, slideDataRetriever, crashService, logging, progressTracker, items, shared, customization, sessionConfig, timestampConfig, theme, remoteConfig, bindingFactory, null, errors, 262144);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Immutable pair of a holder and its field visibility, and neither may be null.
         */
        public static final class Ref {
            public final FeedbackResultHolder holder;
            public final FieldVisibility fieldVisibility;

            public Ref(FeedbackResultHolder feedbackResultHolder, FieldVisibility fieldVisibility) {
                NullChecks.checkNotNullParameter(feedbackResultHolder, "");
                NullChecks.checkNotNullParameter(fieldVisibility, "");
                this.holder = feedbackResultHolder;
                this.fieldVisibility = fieldVisibility;
            }
        }
    }
}
