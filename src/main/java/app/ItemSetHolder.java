/*
 * A mutable holder for one public, untyped set of items.
 */
package app;

import java.util.Set;

public final class ItemSetHolder {
    public Set items;
}
