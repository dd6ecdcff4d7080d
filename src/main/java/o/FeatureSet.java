/*
 * Packs the enabled features of a Feature type into an int mask, and adds features by creating new
 * sets.
 */
package o;

import java.io.Serializable;

/**
 * Set of feature flags stored as the bits of a mask.
 */
public final class FeatureSet<F extends Feature> implements Serializable {
    public int bits;

    private FeatureSet(int bits) {
        this.bits = bits;
    }

    public static <F extends Feature> FeatureSet<F> of(F[] enabled) {
        // More than 31 features are refused before any mask is built.
        if (enabled.length > 31) {
            throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", enabled[0].getClass().getName(), enabled.length));
        }
        int features = 0;
        for (F feature : enabled) {
            if (feature.isEnabled()) {
                int bit = feature.getMask();
                features |= bit;
            }
        }
        return new FeatureSet<F>(features);
    }

    public FeatureSet<F> with(F feature) {
        int newBits = this.bits | feature.getMask();
        // Adding a feature that is already set, e.g. mask 2 to bits 3, returns this instance; bits
        // 1 with mask 2 yields a new set with bits 3.
        if (newBits == this.bits) {
            return this;
        }
        return new FeatureSet<F>(newBits);
    }
}
