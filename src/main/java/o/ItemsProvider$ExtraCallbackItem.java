/*
 * Checks that the item is non-null, passes it to the owning provider's onItemLoaded hook, and
 * returns the unit value.
 */
package o;

final class ItemsProvider$ExtraCallbackItem extends LambdaBase implements
        Func1 {
    private ItemsProvider provider;

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        RuntimeChecks.requireParamNotNull(item, "");
        provider.onItemLoaded(item);
        return UnitValue.INSTANCE;
    }

    ItemsProvider$ExtraCallbackItem(ItemsProvider owner) {
        super(1);
        provider = owner;
    }
}
