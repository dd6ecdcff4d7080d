/*
 * Immutable bundle of twenty-four session-related components held in public final fields. The
 * public constructor takes twenty-three of them and delegates to a private constructor. It
 * supplies the last one, lambdaSource, from LambdaSource.FACTORY.createDefault(). The private
 * constructor passes every argument through NullChecks.checkParameterNotNull before assigning
 * anything, then stores each value unchanged in the field of the same name. Callers read the
 * fields directly, since there are no getters or setters.
 */
package o;

public final class SessionSettingsHolder
{


    /**
     * Every field is final and assigned exactly once, in the private constructor, so the set of
     * components cannot change after construction.
     */
    public final ExternalOverridabilityCondition overridability;
    public final SamplingRate samplingRate;
    public final LifecycleComponent lifecycleComponent;
    public final FieldVisibility fieldVisibility;
    public final UninitializedMessageCheck uninitializedException;
    public final InitialProgress initialProgress;
    public final SerializedSizeComputer serializedSizeComputer;
    public final SerializingExceptionMessage serializingExceptionMessage;
    public final BindingProvider bindingProvider;
    public final Usabilla usabilla;
    public final DefaultInstance defaultInstance;
    public final EventComponent eventComponent;
    public final SessionStartTimestamp sessionStartTimestamp;
    public final SamplingRateValidator validSamplingRate;
    public final SessionDataFlow sessionDataFlow;
    public final EventGDTLogger eventLogger;
    public final SessionsSettingsCompanion settingsCompanion;
    public final AccessibilityLabels accessibilityLabels;
    public final RestartTimeout restartTimeout;
    public final MessageInfo messageInfo;
    public final FinishOnTouchOutside finishOnTouchOutside;
    public final SettingsEnabled settingsEnabled;
    public final CacheExpiry cacheExpiry;
    /**
     * The only component a caller cannot choose; it always comes from the factory default supplied
     * by the public constructor.
     */
    public final LambdaSource lambdaSource;


    /**
     * Parameter order matches field order. Adding a component means changing this signature, the
     * delegating call and the private constructor together.
     */
    public SessionSettingsHolder(ExternalOverridabilityCondition overridability, SamplingRate samplingRate, LifecycleComponent lifecycleComponent, FieldVisibility fieldVisibility, UninitializedMessageCheck uninitializedException, InitialProgress initialProgress, SerializedSizeComputer serializedSizeComputer, SerializingExceptionMessage serializingExceptionMessage, BindingProvider bindingProvider, Usabilla usabilla, DefaultInstance defaultInstance,
            EventComponent eventComponent, SessionStartTimestamp sessionStartTimestamp, SamplingRateValidator validSamplingRate, SessionDataFlow sessionDataFlow, EventGDTLogger eventLogger, SessionsSettingsCompanion settingsCompanion, AccessibilityLabels accessibilityLabels, RestartTimeout restartTimeout, MessageInfo messageInfo, FinishOnTouchOutside finishOnTouchOutside, SettingsEnabled settingsEnabled,
            CacheExpiry cacheExpiry)
    {
        // createDefault's result is cast to LambdaSource, so the factory must produce an object of
        // that type or construction fails with a ClassCastException.
        this(overridability, samplingRate, lifecycleComponent, fieldVisibility, uninitializedException, initialProgress, serializedSizeComputer, serializingExceptionMessage, bindingProvider, usabilla, defaultInstance, eventComponent, sessionStartTimestamp, validSamplingRate, sessionDataFlow, eventLogger, settingsCompanion, accessibilityLabels, restartTimeout, messageInfo, finishOnTouchOutside, settingsEnabled, cacheExpiry, (LambdaSource) LambdaSource.FACTORY.createDefault());
    }

    /**
     * Private, so lambdaSource can only be supplied by the public constructor's default.
     */
    private SessionSettingsHolder(ExternalOverridabilityCondition overridability, SamplingRate samplingRate, LifecycleComponent lifecycleComponent, FieldVisibility fieldVisibility, UninitializedMessageCheck uninitializedException, InitialProgress initialProgress, SerializedSizeComputer serializedSizeComputer, SerializingExceptionMessage serializingExceptionMessage, BindingProvider bindingProvider, Usabilla usabilla, DefaultInstance defaultInstance,
            EventComponent eventComponent, SessionStartTimestamp sessionStartTimestamp, SamplingRateValidator validSamplingRate, SessionDataFlow sessionDataFlow, EventGDTLogger eventLogger, SessionsSettingsCompanion settingsCompanion, AccessibilityLabels accessibilityLabels, RestartTimeout restartTimeout, MessageInfo messageInfo, FinishOnTouchOutside finishOnTouchOutside, SettingsEnabled settingsEnabled, 
            CacheExpiry cacheExpiry, LambdaSource lambdaSource)
    {
        // All twenty-four checks run before the first assignment; a check that stops construction
        // leaves no partly filled object behind.
        NullChecks.checkParameterNotNull(overridability, "");
        NullChecks.checkParameterNotNull(samplingRate, "");
        NullChecks.checkParameterNotNull(lifecycleComponent, "");
        NullChecks.checkParameterNotNull(fieldVisibility, "");
        NullChecks.checkParameterNotNull(uninitializedException, "");
        NullChecks.checkParameterNotNull(initialProgress, "");
        NullChecks.checkParameterNotNull(serializedSizeComputer, "");
        NullChecks.checkParameterNotNull(serializingExceptionMessage, "");
        NullChecks.checkParameterNotNull(bindingProvider, "");
        NullChecks.checkParameterNotNull(usabilla, "");
        NullChecks.checkParameterNotNull(defaultInstance, "");
        NullChecks.checkParameterNotNull(eventComponent, "");
        NullChecks.checkParameterNotNull(sessionStartTimestamp, "");
        NullChecks.checkParameterNotNull(validSamplingRate, "");
        NullChecks.checkParameterNotNull(sessionDataFlow, "");
        NullChecks.checkParameterNotNull(eventLogger, "");
        NullChecks.checkParameterNotNull(settingsCompanion, "");
        NullChecks.checkParameterNotNull(accessibilityLabels, "");
        NullChecks.checkParameterNotNull(restartTimeout, "");
        NullChecks.checkParameterNotNull(messageInfo, "");
        NullChecks.checkParameterNotNull(finishOnTouchOutside, "");
        NullChecks.checkParameterNotNull(settingsEnabled, "");
        NullChecks.checkParameterNotNull(cacheExpiry, "");
        NullChecks.checkParameterNotNull(lambdaSource, "");
        // Fields are assigned in the same order as the parameters, one per argument, with no
        // copying or transformation.
        this.overridability = overridability;
        this.samplingRate = samplingRate;
        this.lifecycleComponent = lifecycleComponent;
        this.fieldVisibility = fieldVisibility;
        this.uninitializedException = uninitializedException;
        this.initialProgress = initialProgress;
        this.serializedSizeComputer = serializedSizeComputer;
        this.serializingExceptionMessage = serializingExceptionMessage;
        this.bindingProvider = bindingProvider;
        this.usabilla = usabilla;
        this.defaultInstance = defaultInstance;
        this.eventComponent = eventComponent;
        this.sessionStartTimestamp = sessionStartTimestamp;
        this.validSamplingRate = validSamplingRate;
        this.sessionDataFlow = sessionDataFlow;
        this.eventLogger = eventLogger;
        this.settingsCompanion = settingsCompanion;
        this.accessibilityLabels = accessibilityLabels;
        this.restartTimeout = restartTimeout;
        this.messageInfo = messageInfo;
        this.finishOnTouchOutside = finishOnTouchOutside;
        this.settingsEnabled = settingsEnabled;
        this.cacheExpiry = cacheExpiry;
        this.lambdaSource = lambdaSource;
    }
}
