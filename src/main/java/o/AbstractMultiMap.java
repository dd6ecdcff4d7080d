/*
 * Stores values under a type id taken from the type registry, and swaps the backing storage as
 * entries arrive. It starts as the shared empty storage, becomes a single-entry storage on the
 * first put, and upgrades to a multi-entry storage once a second, different id arrives. The
 * storage field is the only state, and getStorage exposes it to the base class.
 */
package o;

public abstract class AbstractMultiMap<K, T> extends IndexedStorageOwner<K, T> {
   private IndexedStorage<T> storage;

   @Override
   protected final IndexedStorage<T> getStorage() {
      return this.storage;
   }

   @Override
   protected final void register(ClassRef<? extends K> key, T value) {
      Checks.checkNotNullParameter(key, "");
      Checks.checkNotNullParameter(value, "");
      int ID = this.getTypeRegistry().getId(key);
      // Size 0 means the empty storage, which is replaced outright. Size 1 means a single entry,
      // whose id decides between replacing it and upgrading.
      switch (this.storage.size()) {
         case 0:
            this.storage = (IndexedStorage)(new SingleIndexedStorage(value, ID));
            return;
         case 1:
            IndexedStorage current = this.storage;
            Checks.checkNotNullValue(current, "");
            SingleIndexedStorage instance = (SingleIndexedStorage)current;
            // The same id as the stored entry replaces its value instead of growing the storage.
            if (instance.index == ID) {
               this.storage = (IndexedStorage)(new SingleIndexedStorage(value, ID));
               return;
            }

            // A second id needs the multi-entry storage; the existing entry is carried over.
            this.storage = (IndexedStorage)(new MultiIndexedStorage());
            this.storage.set(instance.index, instance.value);
            // falls through
         default:
            this.storage.set(ID, value);
      }
   }

   private AbstractMultiMap(IndexedStorage<T> storage) {
      super();
      Checks.checkNotNullParameter(storage, "");
      this.storage = storage;
   }

   public AbstractMultiMap() {
      // Starting from the empty instance makes the first register call take the size-0 case.
      this((IndexedStorage)EmptyIndexedStorage.INSTANCE);
   }
}
