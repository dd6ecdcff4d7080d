/*
 * Keeps key/value pairs in insertion order as a doubly linked list of nodes, with lookups done by
 * a linear equals scan from head. put only adds absent keys, and remove unlinks a node after
 * telling every registered iterator, so iterators can step past the removed node. Each call to
 * iterator() registers a new listener in a weak map, and equals, hashCode and toString all walk
 * the list through such iterators.
 */
package common;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node in insertion order; head and tail are both null exactly when the list is empty,
     * since removing the only node clears both.
     */
    public Node<K, V> head;
    // Live iterators, notified before a node is unlinked.
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap();
    /**
     * Changed only in addNode and remove.
     */
    public int size = 0;
    public Node<K, V> tail;
    
    /**
     * Entry that also serves as a list link; equals, hashCode and findNode call methods on the key
     * and value, so a null key or value makes them throw NullPointerException.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> prev;
        Node<K, V> next;
        final V value;
        final K key;
        
        Node(final K key, final V value) {
            this.key = key;
            this.value = value;
        }
        
        @Override
        public final V setValue(final V value) {
            // The value is final, so changing one means calling remove and then put.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
        
        @Override
        public final K getKey() {
            return this.key;
        }
        
        @Override
        public final V getValue() {
            return this.value;
        }
        
        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
        
        @Override
        public final boolean equals(final Object o) {
            return o == this || (o instanceof Node && this.key.equals(((Node)o).key) && this.value.equals(((Node)o).value));
        }
        
        @Override
        public final int hashCode() {
            // XOR of the key and value hashes, the same formula Map.Entry specifies for non-null
            // pairs.
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }
    
    public abstract static class RemovalListener<K, V>
    {
        abstract void onNodeRemoved(final Node<K, V> node);
    }
    
    /**
     * The scan runs head to tail, so its cost grows with size and the first matching node wins.
     */
    protected Node<K, V> findNode(final K k) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }
    
    // Returns the existing value without replacing it; only absent keys are added.
    public V put(final K k, final V v) {
        // Example: put(a,1) then put(a,2) leaves a=1 and returns 1, while put(b,2) appends b at
        // the tail and returns null.
        final Node<K, V> node = this.findNode(k);
        if (node != null) {
            return node.value;
        }
        this.addNode(k, v);
        return null;
    }
    
    /**
     * Appends without checking keys; put does that check before calling it.
     */
    final Node<K, V> addNode(final K k, final V v) {
        final Node<K, V> tail = new Node<K, V>(k, v);
        ++this.size;
        // On an empty list the new node becomes both head and tail.
        if (this.tail == null) {
            this.head = tail;
            this.tail = tail;
            return tail;
        }
        this.tail.next = tail;
        tail.prev = this.tail;
        this.tail = tail;
        return tail;
    }
    
    public V remove(final K k) {
        final Node<K, V> node = this.findNode(k);
        if (node == null) {
            return null;
        }
        --this.size;
        // Listeners run before unlinking, while the node's prev and next links are still intact,
        // so an iterator can move from it to a neighbour.
        if (!this.listeners.isEmpty()) {
            final Iterator<RemovalListener<K, V>> iterator = this.listeners.keySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().onNodeRemoved(node);
            }
        }
        if (node.prev != null) {
            node.prev.next = node.next;
        }
        else {
            this.head = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        }
        else {
            this.tail = node.prev;
        }
        // The detached node keeps no links, so anything still holding it cannot walk back into the
        // list.
        node.next = null;
        node.prev = null;
        return node.value;
    }
    
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end bound is fixed to the current tail here, so nodes appended later fall outside
        // this iterator's range.
        final AscendingIterator iterator = new AscendingIterator(this.head, this.tail);
        this.listeners.put(iterator, Boolean.FALSE);
        return (Iterator<Map.Entry<K, V>>)iterator;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IterableLinkedMap)) {
            return false;
        }
        final IterableLinkedMap other = (IterableLinkedMap)o;
        // Sizes are compared first, then entries pairwise in insertion order, so [a=1, b=2] and
        // [b=2, a=1] are unequal.
        if (this.size != other.size) {
            return false;
        }
        final Iterator<Map.Entry<K, V>> iterator = this.iterator();
        final Iterator iterator2 = other.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            final Map.Entry<K, V> entry = iterator.next();
            final Object next = iterator2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !iterator.hasNext() && !iterator2.hasNext();
    }
    
    @Override
    public int hashCode() {
        // A sum of entry hashes does not depend on order, so maps that differ only in order still
        // hash alike, which the equals contract allows.
        final Iterator<Map.Entry<K, V>> iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            n += iterator.next().hashCode();
        }
        return n;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * Walks the next links from head toward tail.
     */
    static final class AscendingIterator<K, V> extends NodeIterator<K, V>
    {
        AscendingIterator(final Node<K, V> start, final Node<K, V> end) {
            super(start, end);
        }
        
        @Override
        final Node<K, V> prevOf(final Node<K, V> node) {
            return node.prev;
        }
        
        @Override
        final Node<K, V> nextOf(final Node<K, V> node) {
            return node.next;
        }
    }
    
    /**
     * Iterates from the cursor up to and including the end node; prevOf and nextOf set the
     * direction, so one body serves both orders.
     */
    abstract static class NodeIterator<K, V> extends RemovalListener<K, V> implements Iterator
    {
        private Node<K, V> end;
        private Node<K, V> cursor;
        
        NodeIterator(final Node<K, V> cursor, final Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }
        
        @Override
        public boolean hasNext() {
            return this.cursor != null;
        }
        
        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Example over a, b, c with cursor b and end c: removing b moves the cursor to c,
            // while removing c moves end back to b, so iteration stops after b. Removing a node
            // that is both cursor and end ends iteration.
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = this.prevOf(this.end);
            }
            if (this.cursor == node) {
                Node<K, V> following;
                if (this.cursor != this.end && this.end != null) {
                    following = this.nextOf(this.cursor);
                }
                else {
                    following = null;
                }
                this.cursor = following;
            }
        }
        
        @Override
        public Object next() {
            final Node<K, V> cursor = this.cursor;
            // After the end node is returned the cursor becomes null, and hasNext turns false.
            this.cursor = ((this.cursor != this.end && this.end != null) ? this.nextOf(this.cursor) : null);
            return cursor;
        }
        
        abstract Node<K, V> prevOf(final Node<K, V> node);
        
        abstract Node<K, V> nextOf(final Node<K, V> node);
    }
    
    /**
     * Holds the last returned node rather than the next one and reads head and next links live, so
     * it also sees nodes appended during iteration.
     */
    public final class RemovalSafeIterator extends RemovalListener<K, V> implements Iterator
    {
        private Node<K, V> current;
        private boolean first;
        
        public RemovalSafeIterator() {
            this.first = true;
        }
        
        @Override
        final void onNodeRemoved(final Node<K, V> node) {
            if (node == this.current) {
                // Example over a, b, c with b last returned: removing b sets current to a, so the
                // next call yields c. With no predecessor, first is set again and the next call
                // restarts from head.
                this.first = ((this.current = this.current.prev) == null);
            }
        }
        
        @Override
        public final boolean hasNext() {
            if (this.first) {
                return IterableLinkedMap.this.head != null;
            }
            // After the first call, more nodes remain only if the last returned node has a
            // successor.
            return this.current != null && this.current.next != null;
        }
        
        @Override
        public final Object next() {
            if (this.first) {
                this.first = false;
                this.current = IterableLinkedMap.this.head;
            }
            else {
                this.current = ((this.current != null) ? this.current.next : null);
            }
            return this.current;
        }
    }
    
    /**
     * Swaps the link directions so the shared NodeIterator walks from the tail side toward the
     * head; start is the later node and end the earlier one.
     */
    public static final class DescendingIterator<K, V> extends NodeIterator<K, V>
    {
        public DescendingIterator(final Node<K, V> start, final Node<K, V> end) {
            super(start, end);
        }
        
        @Override
        final Node<K, V> prevOf(final Node<K, V> node) {
            return node.next;
        }
        
        @Override
        final Node<K, V> nextOf(final Node<K, V> node) {
            return node.prev;
        }
    }
}
