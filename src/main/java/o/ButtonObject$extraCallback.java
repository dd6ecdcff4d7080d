/*
 * Single-argument function (arity 1 is passed to its superclass). Given an
 * accessgetFirebaseSessionDataFlowp, it looks up the type that matches its stored
 * getSessionSamplingRate and returns it. ButtonObject uses it to put off that lookup when no flow
 * is available.
 */
package o;

final class ButtonObject$extraCallback extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
	private getSessionSamplingRate ICustomTabsCallback;

	@Override
	public final Object invoke(Object value) {
		String str = "";
		accessgetFirebaseSessionDataFlowp flow = (accessgetFirebaseSessionDataFlowp) value;
		createExceptionWithGenericMessage.ICustomTabsCallback(flow, str);
		onRestoreInstanceState state = flow.onActivityResized()
				.extraCallbackWithResult(this.ICustomTabsCallback);
		createExceptionWithGenericMessage.extraCallbackWithResult(state, str);
		return (getApplication) state;
	}

	ButtonObject$extraCallback(getSessionSamplingRate primitiveType) {
		super(1);
		this.ICustomTabsCallback = primitiveType;
	}
}
