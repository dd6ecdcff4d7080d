/*
 * Maps character slices to String instances, so equal text yields the same stored object. Lookups
 * try one primary slot in keys, then an overflow chain in buckets that two neighbouring slots
 * share. The root holds a TableState in an AtomicReference, and copy() builds a child that shares
 * those arrays until its first insert clones them. A table grows by doubling up to 65536 slots;
 * past that it resets and stops canonicalizing. A chain longer than 150 entries is dropped, and a
 * second overflow on the same bucket either throws or turns canonicalization off.
 */
package o;

import java.util.Arrays;
import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

public final class SymbolTable {
    /**
     * True while keys and buckets are still the arrays of the source TableState; the first insert
     * clones them and clears this flag.
     */
    public boolean copyOnWrite;
    protected int count;
    /**
     * Buckets whose chain has overflowed once since the last rehash; null until the first
     * overflow.
     */
    private BitSet collisions;
    /**
     * Longest chain seen so far; set to -1 after an overflowing chain is dropped.
     */
    protected int maxChain;
    /**
     * keys.length - 1. Lengths are powers of two (64, then doubling), so a bitwise and with this
     * picks a slot.
     */
    private int mask;
    /**
     * Receives the length of each new string through onActivityLayout before that string is built.
     */
    private getAccount budget;
    private int flags;
    protected String[] keys;
    /**
     * Overflow chains, half as many as slots: slot i spills into bucket i >> 1, so slots 6 and 7
     * share bucket 3.
     */
    protected Entry[] buckets;
    public boolean canonicalize;
    public SymbolTable parent;
    public int seed;
    /**
     * Set only on the root; children made by copy() leave it null.
     */
    public AtomicReference<TableState> table;
    /**
     * Three quarters of keys.length; for example, 64 slots give 64 - 16 = 48.
     */
    private int threshold;

    public SymbolTable(final getAccount budget, final int flags, final int seed) {
        this.parent = null;
        this.seed = seed;
        this.budget = budget;
        this.canonicalize = true;
        this.flags = flags;
        this.copyOnWrite = false;
        this.maxChain = 0;
        // The root only publishes an empty 64-slot state; keys, buckets, mask and threshold are
        // filled in by the private constructor that copy() uses.
        this.table = new AtomicReference<TableState>(new TableState(new String[64], new Entry[32]));
    }

    private SymbolTable(final SymbolTable parent, final getAccount budget, final int flags, final int seed, final TableState tableState) {
        this.parent = parent;
        this.budget = budget;
        this.seed = seed;
        this.table = null;
        this.flags = flags;
        // The CANONICALIZE_FIELD_NAMES bit sits at that constant's ordinal within flags; the root
        // instead starts with canonicalize set to true.
        this.canonicalize = ((1 << e.ICustomTabsCallback.CANONICALIZE_FIELD_NAMES.ordinal() & flags) != 0x0);
        this.keys = tableState.keys;
        this.buckets = tableState.buckets;
        this.count = tableState.count;
        this.maxChain = tableState.maxChain;
        final int n = this.keys.length;
        this.threshold = n - (n >> 2);
        this.mask = n - 1;
        // The arrays still belong to tableState, so writes must wait until addSymbol clones them.
        this.copyOnWrite = true;
    }

    public final SymbolTable copy() {
        // Reads the state currently published in table; each call returns an independent child
        // that shares those arrays.
        return new SymbolTable(this, this.budget, this.flags, this.seed, this.table.get());
    }

    /**
     * The hash argument of addSymbol must come from this same seeded multiply-by-33 loop over the
     * same characters, or lookups and rehash placement will disagree. 0 becomes 1; for example,
     * seed 0 and "a" give 0 * 33 + 97 = 97.
     */
    private int hash(final String s) {
        int seed = this.seed;
        for (int length = s.length(), i = 0; i < length; ++i) {
            seed = seed * 33 + s.charAt(i);
        }
        return (seed == 0) ? 1 : seed;
    }

    /**
     * Returns the stored String for buffer[offset, offset + length), or stores and returns a new
     * one. A length of zero or less returns the empty literal, and a table that is not
     * canonicalizing builds a fresh String every time.
     */
    public final String addSymbol(final char[] buffer, final int offset, final int length, final int hash) {
        String intern;
        if (length <= 0) {
            intern = "";
        }
        else if (!this.canonicalize) {
            this.budget.onActivityLayout(length);
            intern = new String(buffer, offset, length);
        }
        else {
            // Spread the hash bits before masking them down to a slot
            int mixed = hash + (hash >>> 15);
            mixed ^= mixed << 7;
            // Example: hash 1 stays 1, then 1 ^ 128 = 129, then (129 + 16) & 63 = 17 in a 64-slot
            // table.
            int index = (mixed + (mixed >>> 3)) & this.mask;
            final String s = this.keys[index];
            if (s != null) {
                // Length is checked first, so charAt stays in range; length is at least 1 here, so
                // at least one character is compared.
                if (s.length() == length) {
                    int i = 0;
                    while (s.charAt(i) == buffer[offset + i]) {
                        if (++i == length) {
                            return s;
                        }
                    }
                }
                // The chain also holds strings from the neighbouring slot; matches compares the
                // full text, so those strings cannot give a false hit.
                final Entry entry = this.buckets[index >> 1];
                if (entry != null) {
                    String match = entry.matches(buffer, offset, length);
                    if (match != null) {
                        return match;
                    }
                    Entry next = entry.next;
                    while (next != null) {
                        match = next.matches(buffer, offset, length);
                        if (match != null) {
                            return match;
                        }
                        next = next.next;
                    }
                }
            }
            // Reached only after a miss in both the slot and its chain.
            this.budget.onActivityLayout(length);
            // A child clones on its first insert and skips the growth check for that insert, so a
            // shared table already at its threshold grows one insert later.
            if (this.copyOnWrite) {
                this.keys = Arrays.copyOf(this.keys, this.keys.length);
                this.buckets = Arrays.copyOf(this.buckets, this.buckets.length);
                this.copyOnWrite = false;
            }
            else if (this.count >= this.threshold) {
                final String[] keys = this.keys;
                final int oldLength = keys.length;
                // The sizes run 64, 128 and so on; growing from 32768 to 65536 is allowed, but
                // growing from 65536 triggers the reset.
                final int capacity = oldLength + oldLength;
                if (capacity > 65536) {
                    // Too large to grow further: start over and stop canonicalizing
                    this.count = 0;
                    // This call still stores its symbol in the emptied table; later calls build
                    // fresh strings instead.
                    this.canonicalize = false;
                    this.keys = new String[64];
                    this.buckets = new Entry[32];
                    this.mask = 63;
                    this.copyOnWrite = false;
                }
                else {
                    // Rehash primary slots and spilled entries into the doubled table
                    final Entry[] buckets = this.buckets;
                    this.keys = new String[capacity];
                    this.buckets = new Entry[capacity >> 1];
                    this.mask = capacity - 1;
                    this.threshold = capacity - (capacity >> 2);
                    int count = 0;
                    int maxChain = 0;
                    for (int i = 0; i < oldLength; ++i) {
                        final String symbol = keys[i];
                        if (symbol != null) {
                            ++count;
                            // No hashes are stored, so each symbol's slot is recomputed from its
                            // text with hash().
                            final int symbolHash = this.hash(symbol);
                            final int spread = symbolHash + (symbolHash >>> 15);
                            final int slot = (spread ^ spread << 7) + ((spread ^ spread << 7) >>> 3) & this.mask;
                            if (this.keys[slot] == null) {
                                this.keys[slot] = symbol;
                            }
                            else {
                                final int bucket = slot >> 1;
                                final Entry added = new Entry(symbol, this.buckets[bucket]);
                                this.buckets[bucket] = added;
                                maxChain = Math.max(maxChain, added.chainLength);
                            }
                        }
                    }
                    // The old bucket array held oldLength / 2 chains.
                    for (int j = 0; j < oldLength >> 1; ++j) {
                        Entry old = buckets[j];
                        while (old != null) {
                            ++count;
                            final String name = old.name;
                            final int nameHash = this.hash(name);
                            final int spread = nameHash + (nameHash >>> 15);
                            final int slot = (spread ^ spread << 7) + ((spread ^ spread << 7) >>> 3) & this.mask;
                            if (this.keys[slot] == null) {
                                this.keys[slot] = name;
                            }
                            else {
                                final int bucket = slot >> 1;
                                final Entry added = new Entry(name, this.buckets[bucket]);
                                this.buckets[bucket] = added;
                                maxChain = Math.max(maxChain, added.chainLength);
                            }
                            old = old.next;
                        }
                    }
                    this.maxChain = maxChain;
                    this.collisions = null;
                    // Every stored symbol is moved exactly once, so the recount must equal count.
                    if (count != this.count) {
                        throw new IllegalStateException(String.format("Internal error on SymbolTable.rehash(): had %d entries; now have %d", this.count, count));
                    }
                }
                // The index is recomputed against the new mask, with hash()'s loop run over the
                // buffer; the hash argument is not reused.
                int seed = this.seed;
                for (int k = offset; k < length + offset; ++k) {
                    seed = seed * 33 + buffer[k];
                }
                if (seed == 0) {
                    seed = 1;
                }
                final int spread = seed + (seed >>> 15);
                index = (spread ^ spread << 7) + ((spread ^ spread << 7) >>> 3) & this.mask;
            }
            final String value = new String(buffer, offset, length);
            String symbol;
            // With INTERN_FIELD_NAMES set, the result of
            // addContainer.onActivityLayout.extraCallback is what gets stored and returned.
            if ((1 << e.ICustomTabsCallback.INTERN_FIELD_NAMES.ordinal() & this.flags) != 0) {
                symbol = addContainer.onActivityLayout.extraCallback(value);
            }
            else {
                symbol = value;
            }
            // count includes both primary-slot and chained entries.
            ++this.count;
            if (this.keys[index] == null) {
                this.keys[index] = symbol;
            }
            else {
                final int bucket = index >> 1;
                final Entry added = new Entry(symbol, this.buckets[bucket]);
                final int chainLength = added.chainLength;
                // chainLength includes the new entry: 150 existing entries plus this one gives
                // 151, which triggers the drop.
                if (chainLength > 150) {
                    // An overlong chain is dropped; a repeated overflow on the same bucket is treated as an attack
                    if (this.collisions == null) {
                        this.collisions = new BitSet();
                        this.collisions.set(bucket);
                    }
                    else {
                        // A second overflow on a bucket throws BasicAsyncNetworkBuilder when
                        // FAIL_ON_SYMBOL_HASH_OVERFLOW is set; otherwise it stops canonicalizing.
                        if (this.collisions.get(bucket)) {
                            if ((1 << e.ICustomTabsCallback.FAIL_ON_SYMBOL_HASH_OVERFLOW.ordinal() & this.flags) != 0) {
                                throw new BasicAsyncNetworkBuilder("Longest collision chain in symbol table (of size " + this.count + ") now exceeds maximum, " + 150 + " -- suspect a DoS attack based on hash collisions");
                            }
                            this.canonicalize = false;
                        }
                        else {
                            this.collisions.set(bucket);
                        }
                    }
                    // The new symbol takes over the primary slot and the whole chain is discarded.
                    // Subtracting the chain length, which includes the new entry, also cancels the
                    // earlier increment. The symbol is still returned.
                    this.keys[index] = added.name;
                    this.buckets[bucket] = null;
                    this.count -= added.chainLength;
                    this.maxChain = -1;
                }
                else {
                    this.buckets[bucket] = added;
                    this.maxChain = Math.max(chainLength, this.maxChain);
                }
            }
            intern = symbol;
        }
        return intern;
    }

    /**
     * Holds a table's arrays by reference together with its counters, so tables built from one
     * share arrays until they clone them.
     */
    public static final class TableState
    {
        final Entry[] buckets;
        public final int count;
        final String[] keys;
        final int maxChain;
        
        public TableState(final String[] keys, final Entry[] buckets) {
            this.count = 0;
            this.maxChain = 0;
            this.keys = keys;
            this.buckets = buckets;
        }
        
        /**
         * Captures a table's current arrays by reference along with its count and maxChain.
         */
        public TableState(final SymbolTable symbolTable) {
            this.count = symbolTable.count;
            this.maxChain = symbolTable.maxChain;
            this.keys = symbolTable.keys;
            this.buckets = symbolTable.buckets;
        }
    }

    /**
     * Immutable chain node pushed at the head, so chainLength counts the nodes from here to the
     * end; pushing onto a chain of 2 gives 3.
     */
    public static final class Entry
    {
        public final int chainLength;
        public final Entry next;
        public final String name;
        
        public Entry(final String name, final Entry next) {
            this.name = name;
            this.next = next;
            this.chainLength = ((next != null) ? (next.chainLength + 1) : 1);
        }
        
        /**
         * Returns the stored name when it equals the buffer slice, otherwise null; the length test
         * keeps charAt in range.
         */
        public final String matches(final char[] buffer, final int offset, final int length) {
            String s;
            if (this.name.length() != length) {
                s = null;
            }
            else {
                int i = 0;
                while (this.name.charAt(i) == buffer[offset + i]) {
                    if (++i == length) {
                        return this.name;
                    }
                }
                s = null;
            }
            return s;
        }
    }
}
