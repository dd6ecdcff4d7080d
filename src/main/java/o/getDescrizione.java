/*
 * Resolves names to getComponentslambda0 entries using an environment of providers, bindings and
 * package stores. Lookups go through resolver, which the constructor builds by passing a Resolve
 * instance to environment.ICustomTabsCallbackStubProxy.extraCallback; Resolve forwards each Key to
 * resolveKey. resolveKey asks each provider first, gives up on root names, then finds a binding
 * and builds an owner, from a matching package store for top-level names or from the resolved
 * outer class for nested ones, and wraps owner and binding data in an intercepted. resolve is the
 * entry point for a bare name.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class getDescrizione {
    public static final Marker MARKER = new Marker((byte) 0);
    /**
     * Holds exactly one name, built once in the static initializer; such a name is never built
     * from a binding and can only come back from a provider.
     */
    private static final Set<selectedMoods> ROOTS;
    private final Slide2Binding environment;
    /**
     * Outer names of nested classes are resolved back through this same object, so whatever the
     * environment wraps around Resolve also applies to those recursive lookups.
     */
    public final ConfigCacheClientExternalSyntheticLambda1<Key, getComponentslambda0> resolver;

    static {
        Set roots = Collections.singleton(selectedMoods.ICustomTabsCallback(DataCollectionStatus.ICustomTabsCallback.onMessageChannelReady.onActivityLayout()));
        createExceptionWithGenericMessage.extraCallbackWithResult(roots, "");
        ROOTS = roots;
    }

    public getDescrizione(Slide2Binding environment) {
        createExceptionWithGenericMessage.ICustomTabsCallback(environment, "");
        this.environment = environment;
        final class Resolve extends getBackoffEndTimeInMillis implements ConfigCacheClientExternalSyntheticLambda1 {
            private getDescrizione owner;

            Resolve(getDescrizione owner) {
                super(1);
                this.owner = owner;
            }

            @Override
            public final Object invoke(Object arg) {
                Key key = (Key) arg;
                createExceptionWithGenericMessage.ICustomTabsCallback(key, "");
                return getDescrizione.resolveKey(owner, key);
            }
        }
        this.resolver = (ConfigCacheClientExternalSyntheticLambda1) environment.ICustomTabsCallbackStubProxy.extraCallback((ConfigCacheClientExternalSyntheticLambda1) new Resolve(this));
    }

    public static final Set<selectedMoods> roots() {
        return ROOTS;
    }

    public static getComponentslambda0 resolve(getDescrizione descrizione, selectedMoods name) {
        createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
        // The key carries a null binding, so resolveKey has to look the binding up in the
        // environment, and a name with no binding there yields null.
        return (getComponentslambda0) descrizione.resolver.invoke(new Key(name, (Slide4Binding) null));
    }

    public static final getComponentslambda0 resolveKey(getDescrizione descrizione, Key key) {
        selectedMoods name = key.name;
        // Providers are asked in iteration order and the first non-null answer wins, before roots
        // or bindings are consulted.
        for (SessionInfo provider : descrizione.environment.onPostMessage) {
            getComponentslambda0 found = provider.onActivityLayout(name);
            if (found != null) {
                return found;
            }
        }
        if (ROOTS.contains(name)) {
            return null;
        }
        Slide4Binding binding = key.binding;
        // A binding stored in the key takes precedence; otherwise the environment supplies one by
        // name, and a null from it ends the lookup with null.
        if (binding == null) {
            binding = descrizione.environment.extraCallbackWithResult.extraCallbackWithResult(name);
            if (binding == null) {
                return null;
            }
        }
        FormModelCreator formModelCreator = binding.extraCallbackWithResult;
        component7.extraCallback data = binding.onActivityResized;
        isScreenshotVisible metadata = binding.onActivityLayout;
        SessionEvent sessionEvent = binding.extraCallback;
        selectedMoods outerName = name.extraCallbackWithResult();
        getTitoloLand owner;
        // A null outer name marks a top-level class, whose owner is built from a package store;
        // otherwise the class is nested and reuses its outer class's owner.
        if (outerName == null) {
            emit packageProvider = descrizione.environment.onTransact;
            getAccentedText prefix = name.onActivityLayout;
            if (prefix == null) {
                selectedMoods.extraCallbackWithResult(5);
            }
            createExceptionWithGenericMessage.extraCallbackWithResult(prefix, "");
            Iterator iterator = ((Iterable) SessionDatastoreImplCompanion.ICustomTabsCallback(packageProvider,
                    prefix)).iterator();
            Object candidate;
            // Take the first store that is not a getTitolo or that declares the wanted simple name
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                accessgetDataStore store = (accessgetDataStore) candidate;
                if (!(store instanceof getTitolo)) {
                    break;
                }
                getTitolo titolo = (getTitolo) store;
                UbColors simpleName = name.onActivityLayout();
                createExceptionWithGenericMessage.extraCallbackWithResult(simpleName, "");
                createExceptionWithGenericMessage.ICustomTabsCallback(simpleName, "");
                PagerActivityExternalSyntheticLambda0 scope = titolo.onActivityLayout();
                // A getTitolo whose scope is not a compute cannot be checked for names, so it is
                // skipped rather than accepted.
                if (!(scope instanceof compute)) {
                    continue;
                }
                getGetter namesGetter = ((compute) scope).onActivityLayout_3;
                updateLastFetchAsThrottled<Object> throttled = compute.ICustomTabsCallback_3[0];
                createExceptionWithGenericMessage.ICustomTabsCallback(namesGetter, "");
                createExceptionWithGenericMessage.ICustomTabsCallback(throttled, "");
                if (((Set) namesGetter.invoke()).contains(simpleName)) {
                    break;
                }
            }
            accessgetDataStore match = (accessgetDataStore) candidate;
            // No store matched, because the package had no stores or every getTitolo failed the
            // name check, so the name cannot be resolved.
            if (match == null) {
                return null;
            }
            Slide2Binding environment = descrizione.environment;
            component7.ICustomTabsCallback_Parcel strings = data.access100;
            createExceptionWithGenericMessage.extraCallbackWithResult(strings, "");
            SettingRules rules = new SettingRules(strings);
            getRules.onActivityLayout companion = getRules.ICustomTabsCallback;
            component7.readTypedObject table = data.readTypedObject_2;
            createExceptionWithGenericMessage.extraCallbackWithResult(table, "");
            owner = environment.extraCallbackWithResult(match, formModelCreator, rules,
                    getRules.onActivityLayout.onActivityResized(table), metadata, null);
        } else {
            createExceptionWithGenericMessage.ICustomTabsCallback(outerName, "");
            // Resolving the outer name recurses through resolver, one nesting level per call,
            // until a top-level outer class is reached.
            getComponentslambda0 outer = descrizione.resolver.invoke(new Key(outerName, null));
            intercepted outerClass;
            if (outer instanceof intercepted) {
                outerClass = (intercepted) outer;
            } else {
                outerClass = null;
            }
            // The outer must resolve to an intercepted; a missing outer or a different kind of
            // entry makes the nested name unresolvable.
            if (outerClass == null) {
                return null;
            }
            UbColors simpleName = name.onActivityLayout();
            createExceptionWithGenericMessage.extraCallbackWithResult(simpleName, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(simpleName, "");
            getGetter namesGetter = outerClass.onActivityLayout_3.ICustomTabsCallback(outerClass.onActivityResized_4.onActivityResized.onUnminimized.onActivityResized()).onActivityLayout_3;
            updateLastFetchAsThrottled<Object> throttled = compute.ICustomTabsCallback_3[0];
            createExceptionWithGenericMessage.ICustomTabsCallback(namesGetter, "");
            createExceptionWithGenericMessage.ICustomTabsCallback(throttled, "");
            // The nested simple name must appear among the names declared by the outer class's
            // member scope, otherwise it is treated as not existing.
            if (!((Set) namesGetter.invoke()).contains(simpleName)) {
                return null;
            }
            owner = outerClass.onActivityResized_4;
        }
        return (getComponentslambda0) new intercepted(owner, data, formModelCreator, metadata, sessionEvent);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final class Key {
        final selectedMoods name;
        final Slide4Binding binding;

        public Key(selectedMoods name, Slide4Binding binding) {
            createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
            this.name = name;
            this.binding = binding;
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and hashCode use only the name, so keys for the same name with different
            // bindings are equal and interchangeable wherever keys are compared.
            return (obj instanceof Key) && createExceptionWithGenericMessage.onActivityResized(this.name, ((Key) obj).name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }
    }
}
