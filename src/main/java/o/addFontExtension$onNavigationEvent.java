/*
 * Shared function object that unwraps a getApplication: a stopLocalVoiceInteraction yields its
 * onActivityResized field, and any other value comes back unchanged after the check.
 */
package o;

final class addFontExtension$onNavigationEvent extends getBackoffEndTimeInMillis implements ConfigCacheClientFunction {
    public static final addFontExtension$onNavigationEvent extraCallbackWithResult = new addFontExtension$onNavigationEvent();

    addFontExtension$onNavigationEvent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object application = (getApplication) obj;
        createExceptionWithGenericMessage.ICustomTabsCallback(application, "");
        return application instanceof stopLocalVoiceInteraction ? ((stopLocalVoiceInteraction) application).onActivityResized : application;
    }
}
