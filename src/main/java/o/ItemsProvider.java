/*
 * Provides items that are built through a storage manager's lazy value. The constructor wires
 * three callbacks into it. One computes the raw items into a holder. One supplies a holder of a
 * single error item. The last post-processes a holder: it filters the raw source through the cycle
 * checker, substitutes the default item when nothing remains, converts the result to a list and
 * validates it. getItems returns that processed list, while itemsOf joins the raw source with
 * getItemsFor extras.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class ItemsProvider extends BaseItemSource {

    /**
     * Its holder's items start as one error item until the loader callback assigns the processed
     * list.
     */
    public final LazyValue<ItemsHolder> lazyItems;
    boolean flag;

    protected abstract Collection<Item> computeItems();

    protected abstract CycleChecker getStorageManager();

    /**
     * Extra items that itemsOf appends; empty by default for either flag value.
     */
    protected Collection<Item> getItemsFor(boolean z) {
        return (List) EmptyItemList.INSTANCE;
    }

    /**
     * Returning null leaves an empty filtered result empty.
     */
    protected Item getDefaultItem() {
        return null;
    }

    protected void onItemLoaded(Item application) {
        RuntimeChecks.requireParamNotNull(application, "");
    }

    protected List<Item> validateItems(List<Item> list) {
        RuntimeChecks.requireParamNotNull(list, "");
        return list;
    }

    public ItemsProvider(LazyStorage lockBasedStorageManager) {
        super();
        RuntimeChecks.requireParamNotNull(lockBasedStorageManager, "");
        final class ItemsFactory extends LambdaBase implements Func0 {
            private ItemsProvider provider;

            @Override
            public final Object invoke() {
                return new ItemsHolder(provider.computeItems());
            }

            ItemsFactory(ItemsProvider owner) {
                super(0);
                provider = owner;
            }
        };

        final class ItemsLoader extends LambdaBase implements Func1 {
            private ItemsProvider provider;

            @Override
            public final Object invoke(Object holder) {
                ItemsHolder itemsHolder = (ItemsHolder) holder;
                RuntimeChecks.requireParamNotNull(itemsHolder, "");
                // Passes the raw source with two callbacks, one mapping a source to its items and
                // one forwarding an item to onItemLoaded.
                Collection collection = provider.getStorageManager().filterCycles(
                        (ItemSource) provider,
                        itemsHolder.source,
                        (Func1) new ItemsProvider$ExtraCallbackShortcut(provider),
                        (Func1) new ItemsProvider$ExtraCallbackItem(provider));

                // An empty result falls back to a one-item list of the default item, or to the
                // shared empty list when there is no default item.
                if (collection.isEmpty()) {
                    Item defaultItem = provider.getDefaultItem();
                    List list;
                    if (defaultItem != null) {
                        list = Collections.singletonList(defaultItem);
                        RuntimeChecks.requireValueNotNull(list, "");
                    } else list = null;
                    collection = list == null ? (List) EmptyItemList.INSTANCE : list;
                }

                boolean z = provider.flag;
                ItemsProvider itemsProvider = provider;
                List list = null;
                // A List is used as is; any other collection is copied into a list before
                // validateItems.
                if (collection instanceof List) {
                    list = (List) collection;
                }
                if (list == null) {
                    list = CollectionUtils.toList((Iterable) collection);
                }
                list = itemsProvider.validateItems(list);
                RuntimeChecks.requireParamNotNull(list, "");
                // This assignment replaces the initial error item that getItems would otherwise
                // return.
                itemsHolder.items = list;
                return UnitValue.INSTANCE;
            }

            ItemsLoader(ItemsProvider owner) {
                super(1);
                provider = owner;
            }
        };

        this.lazyItems = lockBasedStorageManager.createLazyValue(
                (Func0) new ItemsFactory(this),
                (Func1) ItemsProvider$ExtraCallbackWrap.INSTANCE,
                (Func1) new ItemsLoader(this));
    }

    @Override
    public final Collection getItems() {
        // Returns the processed items, not the raw source stored alongside them.
        return (Collection) this.lazyItems.invoke().items;
    }

    public static final Collection itemsOf(ItemSource facebookInitProvider, boolean loadNonEagerResult) {
        Collection collection;
        ItemsProvider itemsProvider;
        if (facebookInitProvider instanceof ItemsProvider) {
            itemsProvider = (ItemsProvider) facebookInitProvider;
        } else {
            itemsProvider = null;
        }
        // For providers the raw, unfiltered source is used, so cycle filtering, default
        // substitution and validation do not apply here.
        if (itemsProvider != null) {
            ItemsHolder invoke = itemsProvider.lazyItems.invoke();
            collection = (Collection) CollectionUtils.concat
                    (invoke.source, (Iterable) itemsProvider.getItemsFor(loadNonEagerResult));
        } else {
            collection = facebookInitProvider.getItems();
            RuntimeChecks.requireValueNotNull(collection, "");
        }
        return collection;
    }

    public static final class ItemsHolder {
        public List<? extends Item> items;
        final Collection<Item> source;

        public ItemsHolder(Collection<? extends Item> sourceUnits) {
            RuntimeChecks.requireParamNotNull(sourceUnits, "");
            this.source = (Collection<Item>) sourceUnits;
            ErrorItems errorItems = ErrorItems.INSTANCE;
            List list = Collections.singletonList(ErrorItems.createErrorItem());
            RuntimeChecks.requireValueNotNull(list, "");
            this.items = list;
        }
    }
}
