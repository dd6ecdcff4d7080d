/*
 * Holds the configuration behind a session-related object built on isSessionRestart: a navigation
 * event, form model creator, setting rules, extra rules and arity. The fields are final and
 * exposed through getters. ICustomTabsCallback makes a new instance that takes a new registrar,
 * datastore, component, colors, publisher and session event but keeps all five stored parts.
 */
package o;

public final class getAnnotations extends isSessionRestart implements getStackTraceElement {
    private final component7.onNavigationEvent navigationEvent;
    private final FormModelCreator creator;
    private final SettingRules rules;
    private final getRules extraRules;
    private final getArity arity;

    @Override
    public final getColorsDark validateRelationship() {
        // The navigation event is stored under its own type and cast on each call, which fails if
        // it is not a getColorsDark.
        return (getColorsDark) this.navigationEvent;
    }

    public getAnnotations(FirebaseSessionsRegistrarExternalSyntheticLambda0 registrar, SessionFirelogPublisherImplshouldLogSession1 publisher, UbColors ubColors, getComponentslambda1.onActivityResized component, component7.onNavigationEvent navigationEvent, FormModelCreator formModelCreator, SettingRules settingRules, getRules extraRules, getArity arity) {
        // Public callers cannot set a datastore id or session event; both go through as null.
        this(registrar, null, publisher, ubColors, component, navigationEvent, formModelCreator, settingRules, extraRules, arity, null);
    }

    private getAnnotations(FirebaseSessionsRegistrarExternalSyntheticLambda0 registrar, SessionDatastoreImplupdateSessionId11 datastoreId, SessionFirelogPublisherImplshouldLogSession1 publisher, UbColors ubColors, getComponentslambda1.onActivityResized component, component7.onNavigationEvent navigationEvent, FormModelCreator formModelCreator, SettingRules settingRules, getRules extraRules, getArity arity, SessionEvent sessionEvent) {
        // A null session event falls back to SessionEvent.onActivityLayout_3.
        super(registrar, datastoreId, publisher, ubColors, component, sessionEvent == null ? SessionEvent.onActivityLayout_3 : sessionEvent);
        createExceptionWithGenericMessage.ICustomTabsCallback(registrar, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(publisher, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(component, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(navigationEvent, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(formModelCreator, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(settingRules, "");
        // arity is the only constructor argument, other than the datastore id and session event,
        // that is not passed to this check.
        createExceptionWithGenericMessage.ICustomTabsCallback(extraRules, "");
        this.navigationEvent = navigationEvent;
        this.creator = formModelCreator;
        this.rules = settingRules;
        this.extraRules = extraRules;
        this.arity = arity;
    }

    @Override
    public final FormModelCreator warmup() {
        return this.creator;
    }

    @Override
    public final SettingRules updateVisuals() {
        return this.rules;
    }

    @Override
    public final getArity ICustomTabsServiceDefault() {
        return this.arity;
    }

    @Override
    public final sendMessageToServer ICustomTabsCallback(FirebaseSessionsRegistrarExternalSyntheticLambda0 registrar, SessionDatastoreCompanion sessionDatastoreCompanion, getComponentslambda1.onActivityResized component, UbColors ubColors, SessionFirelogPublisherImplshouldLogSession1 publisher, SessionEvent sessionEvent) {
        createExceptionWithGenericMessage.ICustomTabsCallback(registrar, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(component, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(publisher, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(sessionEvent, "");
        // The cast throws ClassCastException unless the companion is a
        // SessionDatastoreImplupdateSessionId11.
        SessionDatastoreImplupdateSessionId11 datastoreId = (SessionDatastoreImplupdateSessionId11) sessionDatastoreCompanion;
        // Null colors are replaced by C_(); the stored parts are handed over as they are, so the
        // copy shares them with this instance.
        getAnnotations copy = new getAnnotations(registrar, datastoreId, publisher, ubColors == null ? C_() : ubColors, component, this.navigationEvent, this.creator, this.rules, this.extraRules, this.arity, sessionEvent);
        // Carries requestPostMessageChannelWithExtras over to the copy through its extraCallback.
        copy.extraCallback(requestPostMessageChannelWithExtras());
        return copy;
    }
}
