/*
 * A single shared callback that casts its argument to Boolean but otherwise ignores it. It returns
 * a holder whose source and items are each a one-element list holding a new error item.
 * ItemsProvider passes it as the second callback of its lazy value.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class ItemsProvider$ExtraCallbackWrap extends LambdaBase implements
        Func1 {
    public static final ItemsProvider$ExtraCallbackWrap INSTANCE = new ItemsProvider$ExtraCallbackWrap();

    @Override
    public final Object invoke(Object obj) {
        Boolean booleanValue = (Boolean) obj;
        ErrorItems errorItems = ErrorItems.INSTANCE;
        List list = Collections.singletonList(ErrorItems.createErrorItem());
        RuntimeChecks.requireValueNotNull(list, "");
        return new ItemsProvider.ItemsHolder((Collection<Item>) list);
    }

    ItemsProvider$ExtraCallbackWrap() {
        super(1);
    }
}
