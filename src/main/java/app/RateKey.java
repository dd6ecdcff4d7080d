/*
 * Leaf node that wraps a RateEntry and matches another node only when both are RateKeys with equal
 * rate name and value.
 */
package app;

import java.util.ArrayList;

public final class RateKey extends Node {
    public final RateEntry rate;

    public RateKey(RateEntry rate) {
        // Starts as a leaf with a fresh empty child list.
        super(NodeKind.LEAF, new ArrayList<>(), false);
        NullChecks.checkParameterNotNull(rate, "");
        this.rate = rate;
    }

    @Override // app.Node
    public final boolean isSameAs(Matchable other) {
        NullChecks.checkParameterNotNull(other, "");
        return (other instanceof RateKey) && NullChecks.areEqual(this.rate.name, ((RateKey) other).rate.name) && NullChecks.areEqual(this.rate.value, ((RateKey) other).rate.value);
    }
}
