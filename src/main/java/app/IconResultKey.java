/*
 * Value key built from a ClientApi, its options object and a string, compared field by field. Two
 * keys are equal when all three parts are equal, with null matching only null. The hash is derived
 * once from the same three parts, so equal keys always report equal hashes. Instances come only
 * from the static factory.
 */
package app;

import java.util.Arrays;

public final class IconResultKey<O extends ClientApi.Options> {
    /**
     * Cached from Arrays.hashCode over icon, result and key; it stays valid because all three
     * fields are final.
     */
    private final int hash;
    public final ClientApi icon;
    private final String key;
    private final ClientApi.Options result;

    @Override
    public final boolean equals(Object o) {
        Object object;
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof IconResultKey)) {
            return false;
        }
        IconResultKey other = (IconResultKey) o;
        if (this.icon == other.icon || this.icon != null && this.icon.equals(other.icon)) {
            object = this.result;
            ClientApi.Options otherResult = other.result;
            // Both options and key must match in addition to the icon; any single mismatch falls
            // through to false.
            if ((object == otherResult || object != null && object.equals(otherResult))
                    && (this.key == other.key || this.key != null && this.key.equals(other.key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * The type parameter ties the options argument to the ClientApi's own options type.
     */
    public static <O extends ClientApi.Options> IconResultKey<O> of(ClientApi<O> icon, O o, String string) {
        return new IconResultKey<O>(icon, o, string);
    }

    private IconResultKey(ClientApi icon, ClientApi.Options result, String string) {
        this.icon = icon;
        this.result = result;
        this.key = string;
        this.hash = Arrays.hashCode(new Object[]{this.icon, this.result, this.key});
    }
}
