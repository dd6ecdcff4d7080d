package o;

interface StringLookup {
    /**
     * NullStringLookup returns null for any key, so callers must accept null.
     */
    String lookup(String key, String data);
}
