/*
 * Groups listeners by integer key and holds each one through a WeakReference, so registering a
 * listener does not keep it reachable. A key's set is created on the first add for that key.
 */
package app;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry {
    private SparseIntArray values = new SparseIntArray();
    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap();

    public interface Listener {
    }

    public final void addListener(int i, Listener listener) {
        HashSet hashSet = this.listeners.get(i);
        if (hashSet == null) {
            hashSet = new HashSet();
            this.listeners.put(Integer.valueOf(i), hashSet);
        }
        // WeakReference keeps Object's identity equals, so adding the same listener twice stores
        // two separate entries.
        hashSet.add(new WeakReference(listener));
    }
}
