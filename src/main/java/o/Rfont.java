/*
 * Abstract base that turns a getAccentedText into at most one accessgetDataStore result, through a
 * computation built from the condition at construction. The computation calls the subclass hook
 * createTitolo and, when the result is not null, hands it the binding held at that moment. So
 * setBinding should come before any lookup whose result must carry a binding. The lookup methods
 * differ only in how they return the result: added to a caller's collection, wrapped in a
 * singleton list, or reduced to a null test.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class Rfont implements getDataStore
{
    private final computeValue<getAccentedText, accessgetDataStore> computation;
    private final ExternalOverridabilityCondition condition;
    Slide2Binding binding;
    private final accessgetFirebaseSessionDataFlowp sessionDataFlow;
    private final setStep step;
    
    public Rfont(final ExternalOverridabilityCondition condition, final setStep step, final accessgetFirebaseSessionDataFlowp sessionDataFlow) {
        createExceptionWithGenericMessage.ICustomTabsCallback(condition, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(step, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(sessionDataFlow, "");
        this.condition = condition;
        this.step = step;
        this.sessionDataFlow = sessionDataFlow;
        // Creates the titolo for a text and attaches the current binding to it
        final class BoundTitoloFunction extends getBackoffEndTimeInMillis
                implements ConfigCacheClientExternalSyntheticLambda1 {
            private Rfont owner;

            BoundTitoloFunction(Rfont owner) {
                super(1);
                this.owner = owner;
            }

            /**
             * Reads owner.binding at each call rather than at construction. When the binding is
             * still null, createExceptionWithGenericMessage.onActivityLayout is called and null is
             * passed to extraCallback. A null titolo skips the binding step and yields null.
             */
            @Override
            public final Object invoke(Object arg) {
                getAccentedText text = (getAccentedText) arg;
                createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
                getTitolo titolo = owner.createTitolo(text);
                Slide2Binding titoloBinding = null;
                if (titolo != null) {
                    Slide2Binding current = owner.binding;
                    if (current != null) {
                        titoloBinding = current;
                    } else {
                        createExceptionWithGenericMessage.onActivityLayout("");
                    }
                    titolo.extraCallback(titoloBinding);
                }
                return (accessgetDataStore) titolo;
            }
        }
        this.computation = condition.extraCallback((ConfigCacheClientExternalSyntheticLambda1) new BoundTitoloFunction(this));
    }
    
    protected final ExternalOverridabilityCondition getCondition() {
        return this.condition;
    }
    
    protected final setStep getStep() {
        return this.step;
    }
    
    protected final accessgetFirebaseSessionDataFlowp getSessionDataFlow() {
        return this.sessionDataFlow;
    }
    
    /**
     * Replaces the binding handed to titoli that later computation calls create.
     */
    protected final void setBinding(final Slide2Binding binding) {
        createExceptionWithGenericMessage.ICustomTabsCallback(binding, "");
        this.binding = binding;
    }
    
    /**
     * Adds nothing when the computation yields null, so the collection grows by at most one
     * element.
     */
    @Override
    public final void ICustomTabsCallback(final getAccentedText text, final Collection<accessgetDataStore> collection) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(collection, "");
        final accessgetDataStore result = (accessgetDataStore)this.computation.invoke(text);
        createExceptionWithGenericMessage.ICustomTabsCallback(collection, "");
        if (result != null) {
            collection.add(result);
        }
    }
    
    /**
     * Returns true when no result exists. When computation.onActivityResized reports true for the
     * text, the computation's result is tested; otherwise createTitolo is called directly, which
     * skips attaching the binding.
     */
    @Override
    public final boolean extraCallbackWithResult(final getAccentedText text) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        return (this.computation.onActivityResized(text) ? ((accessgetDataStore)this.computation.invoke(text)) : ((accessgetDataStore)this.createTitolo(text))) == null;
    }
    
    /**
     * A null result maps to the shared list in startLoadingConfigsFromDisk.onActivityLayout rather
     * than a new empty list.
     */
    @Override
    public final List<accessgetDataStore> ICustomTabsCallback(final getAccentedText text) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        final accessgetDataStore result = (accessgetDataStore)this.computation.invoke(text);
        List list;
        if (result != null) {
            list = Collections.singletonList(result);
            createExceptionWithGenericMessage.extraCallbackWithResult(list, "");
        }
        else {
            list = (List)startLoadingConfigsFromDisk.onActivityLayout;
        }
        return (List<accessgetDataStore>)list;
    }
    
    /**
     * Returns the set held in updateAbtWithActivatedExperiments.ICustomTabsCallback, whatever text
     * and predicate are given.
     */
    @Override
    public final Collection<getAccentedText> ICustomTabsCallback(final getAccentedText text, final ConfigCacheClientExternalSyntheticLambda1<? super UbColors, Boolean> predicate) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(predicate, "");
        return (Collection<getAccentedText>)(Set)updateAbtWithActivatedExperiments.ICustomTabsCallback;
    }
    
    /**
     * Subclass hook. Returning null means the text has no result, and any returned object must
     * also be an accessgetDataStore, since callers cast it to that type.
     */
    protected abstract getTitolo createTitolo(final getAccentedText p0);
}
