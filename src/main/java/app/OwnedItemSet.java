/*
 * An owner paired with a set of items and an optional state, where adding an item builds a new
 * instance. Equality and hashing look only at the state and at the owner's identity, so instances
 * that differ only in their items compare equal.
 */
package app;

import java.util.Collections;
import java.util.Set;

public class OwnedItemSet {
    private final ItemOwner owner;
    private final Set<Item> items;
    private final ItemSetState state;

    public OwnedItemSet(ItemOwner owner, Set<? extends Item> items, ItemSetState state) {
        NullChecks.checkNotNullParameter(owner, "");
        this.owner = owner;
        // Keeps the given set as passed; it may be null.
        this.items = (Set<Item>) items;
        this.state = state;
    }

    public ItemOwner getOwner() {
        return this.owner;
    }

    public Set<Item> getItems() {
        return this.items;
    }

    public ItemSetState getState() {
        return this.state;
    }

    public OwnedItemSet withItem(Item item) {
        NullChecks.checkNotNullParameter(item, "");
        ItemOwner owner = getOwner();
        Set items = getItems();
        Set newItems;
        // A null item set becomes a one-element set; otherwise SetOps.plus builds the enlarged
        // set. Owner and state carry over unchanged.
        if (items != null) {
            newItems = SetOps.plus((Set) items, item);
        } else {
            newItems = Collections.singleton(item);
            NullChecks.checkNotNullExpressionValue(newItems, "");
        }
        return new OwnedItemSet(owner, newItems, getState());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OwnedItemSet)) {
            return false;
        }
        OwnedItemSet ownedItemSet = (OwnedItemSet) obj;
        // Items are ignored, and the two owners must be the same object.
        return NullChecks.areEqual(ownedItemSet.getState(), getState()) && ownedItemSet.getOwner() == getOwner();
    }

    @Override
    public int hashCode() {
        ItemSetState state = getState();
        int hashCode = state != null ? state.hashCode() : 0;
        // Equals 32 times the state hash plus the owner hash, with a null state counting as zero.
        return hashCode + (hashCode * 31) + getOwner().hashCode();
    }
}
