/*
 * Wraps an unmodifiable string-to-string map as a value whose equality, hash code and text all
 * come from that map. The static initializer builds the shared instance from a fresh Builder;
 * nothing is put into its map, so instance holds an empty map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PersistedInstallationEntryBuilder {
    public static final PersistedInstallationEntryBuilder instance;
    public final Map<String, String> values;

    /**
     * The byte argument only selects this overload; it is ignored and the map is passed on as is.
     */
    private PersistedInstallationEntryBuilder(Map<String, String> values, byte marker) {
        this(values);
    }

    private PersistedInstallationEntryBuilder(Map<String, String> values) {
        super();
        this.values = values;
    }

    /**
     * Two entries are equal whenever their maps hold the same pairs, whatever map class backs
     * them.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof PersistedInstallationEntryBuilder)) {
            return false;
        } else {
            PersistedInstallationEntryBuilder other = (PersistedInstallationEntryBuilder)obj;
            return this.values.equals(other.values);
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        String text = this.values.toString();
        return text;
    }

    static {
        Builder builder = new Builder();

        if (builder.map == null) {
            throw new IllegalStateException("cannot call build() twice");
        } else {
            HashMap<String, String> map = builder.map;
            Map<String, String> values = Collections.unmodifiableMap(map);
            // Nulling the builder's map after wrapping marks the builder as used, so a second
            // build from it hits the IllegalStateException branch and the builder can no longer
            // write into the wrapped map.
            builder.map = null;
            PersistedInstallationEntryBuilder entry = new PersistedInstallationEntryBuilder(values, (byte)0);
            instance = entry;
        }
    }

    public static final class Builder {
        HashMap<String, String> map = new HashMap<>();
    }
}
