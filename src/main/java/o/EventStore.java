/*
 * Declares fetching, storing and removing items keyed by an object and a long.
 */
package o;

import java.util.List;

interface EventStore {
    <L> List<L> fetch(Object obj, long j);

    <L> void store(Object obj, Object obj2, long j);

    void remove(Object obj, long j);
}
