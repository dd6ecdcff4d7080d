/*
 * Hands out models from a ModelStore by string key, returning the stored model when its type fits
 * and otherwise creating one through the factory. Creation starts from the default extras and adds
 * the key under StoreKey, which passes the key on to the factory. A new model is then put into the
 * store under that key.
 */
package app;

public final class ScopedProvider {
    private final ModelStore store;
    private final ModelExtras defaultExtras;
    private final ModelProvider.Factory factory;

    public ScopedProvider(ModelStore store, ModelProvider.Factory factory, ModelExtras defaultExtras) {
        NullChecks.checkNotNullParameter(store, "");
        NullChecks.checkNotNullParameter(factory, "");
        NullChecks.checkNotNullParameter(defaultExtras, "");
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    // Reuses the stored model when it has the requested type; otherwise creates one and stores it under the key.
    public final <T extends Model> T get(ModelType<T> modelType, String key) {
        NullChecks.checkNotNullParameter(modelType, "");
        NullChecks.checkNotNullParameter((Object) key, "");
        ModelStore store = this.store;
        NullChecks.checkNotNullParameter((Object) key, "");
        Model existing = store.models.get(key);
        // A stored model of another type, or no model at all, counts as a miss.
        if (modelType.isInstance(existing)) {
            ModelProvider.Factory factory = this.factory;
            // On a hit, only a RequeryFactory is told about the reused model.
            if (factory instanceof ModelProvider.RequeryFactory) {
                ModelProvider.RequeryFactory requeryFactory = (ModelProvider.RequeryFactory) factory;
                NullChecks.checkNotNull(existing);
                requeryFactory.onRequery(existing);
            }
            NullChecks.checkCastNotNull(existing, "");
            return (T) existing;
        }
        // Extras start from the defaults and also carry the key under StoreKey.
        MutableModelExtras extras = new MutableModelExtras(this.defaultExtras);
        ModelExtras.Key<String> storeKey = (ModelExtras.Key) ModelKeys.StoreKey.INSTANCE;
        NullChecks.checkNotNullParameter(storeKey, "");
        extras.getMap().put(storeKey, key);
        T created = (T) ModelFactories.create(this.factory, modelType, extras);
        // The new model goes into the store under the key, where the next lookup for the same type
        // finds it.
        this.store.put(key, created);
        return created;
    }
}
