/*
 * Holds a root DelegatingScheduledExecutorServiceExternalSyntheticLambda5 built from a shared
 * factory, a second instance derived from it, and an AnalyticsEventReceiver of named callables.
 * The constructor registers three names, and the varargs extraCallback processes items one by one.
 */
package o;

import java.util.concurrent.Callable;

public final class lambdawhenAvailable2 {
    private final factory valueFactory = new factory();
    /**
     * Field initializers run in declaration order, so valueFactory exists before this field uses
     * it, and this field exists before extraCallback is derived from it.
     */
    final DelegatingScheduledExecutorServiceExternalSyntheticLambda5 onActivityResized = new DelegatingScheduledExecutorServiceExternalSyntheticLambda5(null, this.valueFactory);
    final DelegatingScheduledExecutorServiceExternalSyntheticLambda5 extraCallback = this.onActivityResized.onActivityLayout();
    private final AnalyticsEventReceiver receiver = new AnalyticsEventReceiver();

    public final void extraCallback(String name, Callable<? extends intoSet> callable) {
        this.receiver.onActivityResized(name, callable);
    }

    public lambdawhenAvailable2() {
        this.onActivityResized.extraCallback("require", new lambdasetCustomKey5comgooglefirebasecrashlyticsinternalcommonCrashlyticsCore(this.receiver));
        this.receiver.onActivityResized("internal.platform", lambdalogException1comgooglefirebasecrashlyticsinternalcommonCrashlyticsCore::new);
        this.onActivityResized.extraCallback("runtime.counter", new builder(0.0));
    }

    public final isAlwaysEager extraCallback(DelegatingScheduledExecutorServiceExternalSyntheticLambda5 scope, isTerminated.onActivityLayout... items) {
        // With no items the result stays this initial constant; otherwise it is the last item's
        // result.
        isAlwaysEager result = isAlwaysEager.ICustomTabsCallback;
        for (isTerminated.onActivityLayout item : items) {
            result = setCrashlyticsOriginEventReceiver.onActivityResized(item);
            // Receives the root instance after every item, whatever scope was passed.
            isShutdown.extraCallback(this.onActivityResized);
            // Only withFactory or getDependencies results go through valueFactory with scope;
            // other results are kept as they are.
            if ((result instanceof withFactory) || (result instanceof getDependencies)) {
                result = this.valueFactory.onActivityResized(scope, result);
            }
        }
        return result;
    }
}
