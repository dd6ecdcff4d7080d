/*
 * Lock-free helpers over a singly linked chain of dumpAsync nodes. Each node's next field is read
 * through dumpAsync.extraCallback and written by compare-and-set through the
 * dumpAsync.onActivityLayout updater. The shared closedMarker stored in that field means the chain
 * is closed and nothing may follow. The segment form of findNext walks a chain of getLooper
 * segments and extends it where needed; the node form walks to the tail and closes it there.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeUtils {
    private static final getAttributeResolutionStack closedMarker = new getAttributeResolutionStack("CLOSED");

    public static final getAttributeResolutionStack getClosedMarker() {
        return closedMarker;
    }

    // Walks the linked segments until one with an id of at least the requested id that is still in use,
    // appending new segments through the factory where the list ends
    public static final <S extends getLooper<S>> Object findNext(S looper, long id, createRolloutParameterKeyMap<? super Long, ? super S, ? extends S> createSegment) {
        while (true) {
            long currentId = looper.onMinimized;
            dumpAsync next = null;
            // A segment whose id is large enough is returned at once unless the value read through
            // getLooper.ICustomTabsCallback equals its onActivityResized(). Such a segment is
            // still returned when nothing follows it; otherwise the walk moves past it.
            if (currentId >= id) {
                if (getLooper.ICustomTabsCallback.get(looper) != looper.onActivityResized()) {
                    return looper;
                }
                Object following = dumpAsync.extraCallback(looper);
                if ((following == closedMarker ? null : (dumpAsync) following) == null) {
                    return looper;
                }
            }
            // A closed chain ends the search with the marker instead of a segment, so callers must
            // check for it.
            Object following = dumpAsync.extraCallback((dumpAsync) looper);
            if (following == closedMarker) {
                return closedMarker;
            }
            getLooper nextLooper = (getLooper) (dumpAsync) following;
            appended: {
                if (nextLooper == null) {
                    // The id of the new segment is one more than the current id, so ids stay
                    // consecutive; after segment 4, for example, the factory is asked for 5, with
                    // segment 4 as its second argument.
                    nextLooper = createSegment.invoke(Long.valueOf(looper.onMinimized + 1L), looper);
                    dumpAsync created = (dumpAsync) nextLooper;
                    AtomicReferenceFieldUpdater updater = dumpAsync.onActivityLayout;
                    do {
                        // Only the thread whose compare-and-set turns null into the new segment
                        // links it. A losing thread retries while the field stays null. Once
                        // another value appears, it drops its own segment and restarts from the
                        // same segment.
                        if (updater.compareAndSet(looper, null, created)) {
                            // If the current segment already matches onActivityResized() and the
                            // new segment now follows it, looper.ICustomTabsCallback() is called
                            // on it.
                            if (getLooper.ICustomTabsCallback.get(looper) == looper.onActivityResized()) {
                                Object afterCurrent = dumpAsync.extraCallback(looper);
                                if (afterCurrent != closedMarker) {
                                    next = (dumpAsync) afterCurrent;
                                }
                                if (next != null) {
                                    looper.ICustomTabsCallback();
                                }
                            }
                            break appended;
                        }
                    } while (updater.get(looper) == null);
                    continue;
                }
            }
            // Moves to the successor, found or just linked, and repeats the id check there.
            looper = (S) nextLooper;
        }
    }

    // Returns the last node, closing the list with the marker once its end is reached
    public static final <N extends dumpAsync<N>> N findNext(N node) {
        while (true) {
            Object following = dumpAsync.extraCallback(node);
            getAttributeResolutionStack marker = closedMarker;
            // An already closed chain returns this node without writing, so repeated calls return
            // the same tail.
            if (following == marker) {
                return node;
            }
            dumpAsync nextNode = (dumpAsync) following;
            // At the tail, the marker replaces null by compare-and-set; if another thread links a
            // node first, the loop follows that node instead.
            if (nextNode == null) {
                AtomicReferenceFieldUpdater updater = dumpAsync.onActivityLayout;
                do {
                    if (updater.compareAndSet(node, null, marker)) {
                        return node;
                    }
                } while (updater.get(node) == null);
                continue;
            }
            node = (N) nextNode;
        }
    }
}
