/*
 * List base that can be frozen. While the flag is true, each mutator defers to AbstractList, which
 * in turn relies on the subclass for storage. Once onActivityLayout() is called, every mutator
 * throws UnsupportedOperationException. Subclasses use ICustomTabsCallback() to apply the same
 * guard in their own mutators. equals and hashCode follow the java.util.List contract, with a fast
 * indexed path for random-access lists.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class isValidIcon<E> extends AbstractList<E> implements EnhancedIntentService1.onActivityLayout<E> {
    /**
     * Starts mutable, and no method in this class ever sets it back to true after it is cleared.
     */
    private boolean extraCallback = true;

    public boolean extraCallbackWithResult() {
        return this.extraCallback;
    }

    /**
     * One-way freeze: after this call, every mutator below throws.
     */
    public final void onActivityLayout() {
        this.extraCallback = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Other lists fall back to AbstractList's iterator-based comparison, which avoids slow
        // get(i) calls on linked lists.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List<?> list = (List) obj;
        int size = size();
        // Different sizes can never be equal, so this returns before comparing any elements.
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Same formula as List.hashCode, so equal lists hash equally. For elements with hashes
            // 2 and 5 the result is 31*(31*1+2)+5 = 1028.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    public boolean add(E e) {
        if (this.extraCallback) {
            // AbstractList appends by calling add(size(), e), so the index overload, or a subclass
            // override, does the real work.
            return super.add(e);
        }
        throw new UnsupportedOperationException();
    }

    public void add(int i, E e) {
        if (this.extraCallback) {
            super.add(i, e);
            return;
        }
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection<? extends E> collection) {
        if (this.extraCallback) {
            return super.addAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public boolean addAll(int i, Collection<? extends E> collection) {
        if (this.extraCallback) {
            return super.addAll(i, collection);
        }
        throw new UnsupportedOperationException();
    }

    public void clear() {
        if (this.extraCallback) {
            super.clear();
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public E remove(int i) {
        if (this.extraCallback) {
            return super.remove(i);
        }
        throw new UnsupportedOperationException();
    }

    public boolean remove(Object obj) {
        if (this.extraCallback) {
            // Finds the first element equal to obj and removes it through remove(int). If there is
            // no match, it returns false and leaves the list unchanged.
            int indexOf = indexOf(obj);
            if (indexOf == -1) {
                return false;
            }
            remove(indexOf);
            return true;
        }
        throw new UnsupportedOperationException();
    }

    public boolean removeAll(Collection<?> collection) {
        if (this.extraCallback) {
            return super.removeAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection<?> collection) {
        if (this.extraCallback) {
            return super.retainAll(collection);
        }
        throw new UnsupportedOperationException();
    }

    public E set(int i, E e) {
        if (this.extraCallback) {
            return super.set(i, e);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses call this before mutating their storage so they fail the same way once frozen.
     */
    protected final void ICustomTabsCallback() {
        if (!this.extraCallback) {
            throw new UnsupportedOperationException();
        }
    }
}
