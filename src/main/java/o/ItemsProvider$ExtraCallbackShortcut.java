/*
 * Maps a non-null item source to its items through ItemsProvider.itemsOf. It passes false, so
 * getItemsFor(false) supplies the extras.
 */
package o;

final class ItemsProvider$ExtraCallbackShortcut extends LambdaBase implements
        Func1 {
    private ItemsProvider provider;

    @Override
    public final Object invoke(Object obj) {
        ItemSource source =
                (ItemSource) obj;
        RuntimeChecks.requireParamNotNull(source, "");
        return (Iterable) ItemsProvider.itemsOf(source, false);
    }

    ItemsProvider$ExtraCallbackShortcut(ItemsProvider owner) {
        super(1);
        provider = owner;
    }
}
