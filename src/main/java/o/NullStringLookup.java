/*
 * StringLookup whose lookup returns null for every key and data pair.
 */
package o;

public final class NullStringLookup implements StringLookup {
    @Override // o.StringLookup
    public final String lookup(String key, String data) {
        return null;
    }
}
