/*
 * Maps string keys to handler components and uses them to rewrite entries. The constructor
 * registers seven components under the string form of every item each one lists. onActivityResized
 * looks up withFactory entries by their key, uses the default component for unknown keys, and
 * returns all other entries unchanged.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class factory {
    private Map<String, setInstantiation> registry = new HashMap();
    private lambdadiscoverLazy0 defaultComponent = new lambdadiscoverLazy0();

    public final isAlwaysEager onActivityResized(DelegatingScheduledExecutorServiceExternalSyntheticLambda5 annotationSignatureComponent, isAlwaysEager annotationSignatureEntry) {
        isShutdown.extraCallback(annotationSignatureComponent);
        if (annotationSignatureEntry instanceof withFactory) {
            withFactory withfactory = (withFactory) annotationSignatureEntry;
            ArrayList<isAlwaysEager> arrayListExtraCallback = withfactory.extraCallback();
            String strOnActivityLayout = withfactory.onActivityLayout();
            // Unknown keys go to the default component, so this lookup never yields null.
            setInstantiation setinstantiation = this.registry.containsKey(strOnActivityLayout) ? this.registry.get(strOnActivityLayout) : this.defaultComponent;
            return setinstantiation.extraCallbackWithResult(strOnActivityLayout, annotationSignatureComponent, arrayListExtraCallback);
        }
        return annotationSignatureEntry;
    }

    public factory() {
        register(new isEagerInDefaultApp());
        register(new Component1());
        register(new getDeferred());
        register(new defaultget());
        register(new setOf());
        register(new forContext());
        register(new ComponentDiscovery1());
    }

    private final void register(setInstantiation component) {
        Iterator<onBind> it = component.onActivityLayout.iterator();
        while (it.hasNext()) {
            // On a duplicate key the later registration replaces the earlier one, so the order of
            // the constructor's calls decides which handler wins.
            this.registry.put(it.next().toString(), component);
        }
    }
}
