/*
 * Pairs a selectedMoods with a UbColors and resolves the pair against a flow into a
 * getApplication. The lookup finds a component for the first value, keeps it only when
 * getFontsUnity.onMessageChannelReady accepts it, and returns that component's state; otherwise it
 * returns an error built from the text of both values. toString joins the first value's
 * onActivityLayout result and the second value with a dot.
 */
package o;

public final class PairedSelection extends decrementCounter<GlobalLibraryVersionRegistrar<? extends selectedMoods, ? extends UbColors>> {
    private final selectedMoods first;
    public final UbColors second;

    public PairedSelection(selectedMoods playableAssetGuid, UbColors ubColors) {
        super(new GlobalLibraryVersionRegistrar<>(playableAssetGuid, ubColors));
        createExceptionWithGenericMessage.ICustomTabsCallback(playableAssetGuid, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(ubColors, "");
        this.first = playableAssetGuid;
        this.second = ubColors;
    }

    @Override // o.decrementCounter
    public final getApplication extraCallbackWithResult(accessgetFirebaseSessionDataFlowp flow) {
        getApplication application;
        createExceptionWithGenericMessage.ICustomTabsCallback(flow, "");
        getComponentslambda0 component = getSESSIONS_CONFIG_NAME.extraCallbackWithResult(flow, this.first);
        onRestoreInstanceState state = null;
        if (component != null) {
            if (!getFontsUnity.onMessageChannelReady((FirebaseSessionsRegistrarExternalSyntheticLambda0) component)) {
                component = null;
            }
            if (component != null) {
                state = component.getState();
            }
        }
        // A missing component, a rejected one or a null state all lead to the error branch, whose
        // arguments are the first and second values' strings in that order.
        if (state == null) {
            onNavigateUpFromChild errorType = onNavigateUpFromChild.ERROR_ENUM_TYPE;
            String[] args = new String[2];
            String firstText = this.first.toString();
            createExceptionWithGenericMessage.extraCallbackWithResult(firstText, "");
            args[0] = firstText;
            String secondText = this.second.toString();
            createExceptionWithGenericMessage.extraCallbackWithResult(secondText, "");
            args[1] = secondText;
            application = (getApplication) onOptionsMenuClosed.extraCallback(errorType, args);
        } else {
            application = (getApplication) state;
        }
        return application;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.first.onActivityLayout()).append('.').append(this.second).toString();
    }
}
