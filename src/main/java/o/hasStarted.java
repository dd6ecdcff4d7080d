/*
 * Extends Trace2 by passing both constructor arguments to its constructor and handing each to
 * createExceptionWithGenericMessage.ICustomTabsCallback. onActivityResized casts its argument to
 * String, which throws ClassCastException for any other type, and forwards it.
 * extraCallbackWithResult passes the path to the stored AppStartTraceExternalSyntheticLambda2. It
 * then reads that object's onMinimized string and gives it, with a one-element list holding the
 * path, to the getter from onPostMessage.
 */
package o;

import java.util.List;

public final class hasStarted extends Trace2 {

    public hasStarted(AppStartTraceExternalSyntheticLambda2 firebaseModules,
                      validateMetricName.extraCallbackWithResult httpCallPagingGetter) {
        super((getSlowFrames) firebaseModules, httpCallPagingGetter);
        createExceptionWithGenericMessage.ICustomTabsCallback(firebaseModules, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(httpCallPagingGetter, "");
    }

    @Override
    public final void onActivityResized(Object urlPath) {
        extraCallbackWithResult((String) urlPath);
    }

    public final void extraCallbackWithResult(String urlPath) {
        createExceptionWithGenericMessage.ICustomTabsCallback(urlPath, "");
        ((AppStartTraceExternalSyntheticLambda2) onActivityResized).extraCallbackWithResult(urlPath);
        validateMetricName.extraCallbackWithResult pagingGetter = onPostMessage();
        String properties = ((AppStartTraceExternalSyntheticLambda2) onActivityResized).onMinimized;
        createExceptionWithGenericMessage.extraCallbackWithResult(properties, "");
        pagingGetter.extraCallback(properties, (List) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.onActivityLayout(new String[]{urlPath}));
    }
}
