/*
 * Holds a fixed array of the two table entries first and second.
 */
package o;

final class EntryTable {
    static final TableEntry[] entries = {TableEntries.first, TableEntries.second};
}
