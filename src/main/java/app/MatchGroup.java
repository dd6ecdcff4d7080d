/*
 * Value object pairing a matched string with its index range. Both fields are required and take
 * part in equality, hashing and toString.
 */
package app;

public final class MatchGroup {
    private final String value;
    private final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        Checks.checkParameter(value, "");
        Checks.checkParameter(range, "");
        this.value = value;
        this.range = range;
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }

    public final int hashCode() {
        // Combines the value's hash times 31 with the range's hash, matching equals, which
        // compares both fields.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup other = (MatchGroup) obj;
        if (!Checks.areEqual((Object) this.value, (Object) other.value)) {
            return false;
        }
        // Reached only when the values match, so the range decides the result.
        return Checks.areEqual(this.range, other.range);
    }
}
