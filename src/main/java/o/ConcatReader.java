/*
 * Chains several Readers into one token stream. concat flattens nested ConcatReaders into a single
 * array. nextToken drains the current reader and moves to the next one when it returns null, and
 * close closes the current reader and every one after it. The field current comes from
 * ReaderWrapper, and index points one past it in readers.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ConcatReader extends ReaderWrapper {
    private Reader[] readers;
    private int index;
    private boolean needsSkip = false;
    private boolean peeked = false;

    private ConcatReader(boolean unused, Reader[] readers) {
        super(readers[0]);
        this.readers = readers;
        this.index = 1; // after initial
    }

    public static ConcatReader concat(Reader r1, Reader r2) {
        boolean c1 = (r1 instanceof ConcatReader);
        boolean c2 = (r2 instanceof ConcatReader);
        if (c1 || c2) {
            List<Reader> all = new ArrayList<>();
            if (c1) {
                ((ConcatReader) r1).collect(all);
            } else {
                all.add(r1);
            }
            if (c2) {
                ((ConcatReader) r2).collect(all);
            } else {
                all.add(r2);
            }
            return new ConcatReader(false, all.toArray(new Reader[all.size()]));
        }
        return new ConcatReader(false, new Reader[]{r1, r2});
    }

    private void collect(List<Reader> all) {
        // Starts at index - 1, the current reader, so readers already drained are left out; e.g.
        // with readers [a, b, c] and current b (index 2), it adds b and c.
        for (int i = index - 1, len = readers.length; i < len; ++i) {
            Reader curr = readers[i];
            if (curr instanceof ConcatReader) {
                ((ConcatReader) curr).collect(all);
            } else {
                all.add(curr);
            }
        }
    }

    @Override
    public void close() {
        for (; ; ) {
            current.close();
            if (index >= readers.length) {
                break;
            }
            current = readers[index];
            ++index;
        }
    }

    @Override
    public Token nextToken() {
        if (current == null) {
            return null;
        }
        if (peeked) {
            peeked = false;
            return current.peekToken();
        }
        Token t = current.nextToken();
        if (t == null) {
            // Passes over readers that are already exhausted, so an empty reader in the middle
            // doesn't end the stream; null comes only after the last one.
            for (; ; ) {
                if (index >= readers.length) {
                    return null;
                }
                current = readers[index];
                ++index;
                if (needsSkip && current.isTerminal()) {
                    return current.terminalToken();
                }
                t = current.nextToken();
                if (t != null) {
                    break;
                }
            }
        }
        return t;
    }

    @Override
    public Reader skipValue() {
        // Only a value that opens an object or array is skipped. Its tokens are consumed across
        // reader boundaries, with open counting unclosed containers until it reaches zero or the
        // tokens run out.
        if (current.peekToken() == Token.START_OBJECT || current.peekToken() == Token.START_ARRAY) {
            for (int open = 1; ; ) {
                Token t = nextToken();
                if (t == null) {
                    break;
                }
                if (t.isContainer) {
                    ++open;
                } else if (t.isEnd) {
                    if (--open == 0) {
                        break;
                    }
                }
            }
        }
        return this;
    }
}
