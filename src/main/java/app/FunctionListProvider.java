/*
 * Supplies child pages for a provider spec. When the spec's kind is Function or SuspendFunction,
 * it returns a single page built by the page factory; for any other kind it returns the shared
 * empty list.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class FunctionListProvider extends ProviderBase {
    public FunctionListProvider(ProviderCondition providerCondition, ProviderSpec providerSpec) {
        super(providerCondition, providerSpec);
    }

    @Override
    public final List<ChildPage> getChildPages() {
        List<ChildPage> callback;
        switch (((ProviderSpec) holder).kind) {
            default:
                callback = (List<ChildPage>) EmptyPages.EMPTY;
                break;
            // The boolean passed to create tells the factory whether the function suspends: false
            // here, true in the SuspendFunction case.
            case Function: {
                PageFactory.Companion companion = PageFactory.Companion;
                callback = (List<ChildPage>) Collections.singletonList(companion.create((ProviderSpec) holder, false));
                break;
            }
            case SuspendFunction: {
                PageFactory.Companion companion = PageFactory.Companion;
                callback = (List<ChildPage>) Collections.singletonList(companion.create((ProviderSpec) holder, true));
            }
        }
        return callback;
    }

}
