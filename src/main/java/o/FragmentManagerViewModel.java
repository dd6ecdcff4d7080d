/*
 * Tracks fragments, child instances of this same class and ViewModelStore objects, each in its own
 * map keyed by string, and is obtained through getInstance from a ViewModelStore using FACTORY.
 * addFragment and removeFragment change the fragments map only while isStateSaved is false.
 * canRemoveFragment combines retainConfig with isCleared, which onCleared sets on this instance
 * and clearViewModelsFor sets on a child before tearing down the child and store filed under one
 * key. equals and hashCode compare only the three maps, never the flags.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;

final class FragmentManagerViewModel extends ViewManager {
    /**
     * Used by getInstance; every instance its create method builds has retainConfig set to true,
     * while the other two methods hand off to FactoryDefaults.
     */
    private static final ViewTarget.Factory FACTORY = new ViewTarget.Factory() {
        @Override
        public final <T extends ViewManager> T create(final Class<T> clazz) {
            return (T) new FragmentManagerViewModel(true);
        }

        @Override
        public final ViewManager createForModelClass(final ModelClass modelClass, final Extras extras) {
            return FactoryDefaults.createForModelClass(this, modelClass, extras);
        }

        @Override
        public final ViewManager createWithExtras(final Class clazz, final Extras extras) {
            return FactoryDefaults.createWithExtras(this, clazz, extras);
        }
    };
    final HashMap<String, FragmentManagerViewModel> childNonConfig;
    private boolean hasPendingState;
    boolean isCleared;
    boolean isStateSaved;
    final HashMap<String, Fragment> fragments;
    final HashMap<String, ViewModelStore> viewModelStores;
    final boolean retainConfig;

    /**
     * Wraps the store in a ViewTarget backed by FACTORY, then asks that target's core for the
     * model filed under the default key for this class and casts the result back.
     */
    static FragmentManagerViewModel getInstance(final ViewModelStore viewModelStore) {
        final ViewTarget viewTarget = new ViewTarget(viewModelStore, FragmentManagerViewModel.FACTORY);
        final ModelClass modelClass = ClassMapping.toModelClass(FragmentManagerViewModel.class);
        final ProviderCore core = viewTarget.core;
        final ModelKeys keys = ModelKeys.INSTANCE;
        return (FragmentManagerViewModel) core.getModel(modelClass, ModelKeys.defaultKey(modelClass));
    }

    FragmentManagerViewModel(final boolean retainConfig) {
        this.fragments = new HashMap<>();
        this.childNonConfig = new HashMap<>();
        this.viewModelStores = new HashMap<>();
        this.isCleared = false;
        this.hasPendingState = false;
        this.isStateSaved = false;
        this.retainConfig = retainConfig;
    }

    @Override
    public final void onCleared() {
        FragmentLog.isLoggable(3);
        this.isCleared = true;
    }

    /**
     * Nothing is stored while isStateSaved is true, and a key already present is left untouched,
     * so the first fragment stored under a key wins.
     */
    final void addFragment(final Fragment fragment) {
        if (this.isStateSaved) {
            FragmentLog.isLoggable(2);
            return;
        }
        if (this.fragments.containsKey(fragment.key)) {
            return;
        }
        this.fragments.put(fragment.key, fragment);
        FragmentLog.isLoggable(2);
    }

    /**
     * Returns false only for a fragment held in the map while retainConfig is true and isCleared
     * is false; a stored fragment in a retaining instance becomes removable once isCleared has
     * been set.
     */
    final boolean canRemoveFragment(final Fragment fragment) {
        if (!this.fragments.containsKey(fragment.key)) {
            return true;
        }
        if (this.retainConfig) {
            return this.isCleared;
        }
        return true;
    }

    final void removeFragment(final Fragment fragment) {
        if (this.isStateSaved) {
            FragmentLog.isLoggable(2);
            return;
        }
        if (this.fragments.remove(fragment.key) != null) {
            FragmentLog.isLoggable(2);
        }
    }

    /**
     * Either entry may be missing and is then skipped; the child is flagged cleared before it
     * leaves the map, so holders of it see isCleared true, and the store is cleared before its
     * removal.
     */
    final void clearViewModelsFor(final String s) {
        final FragmentManagerViewModel fragmentManagerViewModel = this.childNonConfig.get(s);
        if (fragmentManagerViewModel != null) {
            FragmentLog.isLoggable(3);
            fragmentManagerViewModel.isCleared = true;
            this.childNonConfig.remove(s);
        }
        final ViewModelStore viewModelStore = this.viewModelStores.get(s);
        if (viewModelStore != null) {
            viewModelStore.clear();
            this.viewModelStores.remove(s);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FragmentManagerViewModel fragmentManagerViewModel = (FragmentManagerViewModel) o;
        return this.fragments.equals(fragmentManagerViewModel.fragments) && this.childNonConfig.equals(fragmentManagerViewModel.childNonConfig) && this.viewModelStores.equals(fragmentManagerViewModel.viewModelStores);
    }

    /**
     * Combines, with factor 31, the same three maps that equals compares, so equal instances hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return (this.fragments.hashCode() * 31 + this.childNonConfig.hashCode()) * 31 + this.viewModelStores.hashCode();
    }

    /**
     * Lists the fragments' own string forms but only the keys of the child and store maps, comma
     * separated, after the identity hash in hex.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FragmentManagerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} Fragments (");
        final Iterator<Fragment> iterator = this.fragments.values().iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(") Child Non Config (");
        final Iterator<String> iterator2 = this.childNonConfig.keySet().iterator();
        while (iterator2.hasNext()) {
            sb.append(iterator2.next());
            if (iterator2.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(") ViewModelStores (");
        final Iterator<String> iterator3 = this.viewModelStores.keySet().iterator();
        while (iterator3.hasNext()) {
            sb.append(iterator3.next());
            if (iterator3.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
