/*
 * Presents a component6ubform_sdkRelease list as a read-only list of Strings. Size, element access
 * and iteration go straight to the wrapped list, and each element is cast to String on the way
 * out. Every mutating path throws UnsupportedOperationException: the explicit
 * extraCallback(UbFontsCreator), the iterator overrides, and add or set, which AbstractList leaves
 * unsupported.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class setDarkModeActiveubform_sdkRelease extends AbstractList<String> implements RandomAccess, component6ubform_sdkRelease {
    /**
     * The wrapped list; every read goes to it, so later changes to it show through this view.
     */
    final component6ubform_sdkRelease ICustomTabsCallback;

    public setDarkModeActiveubform_sdkRelease(component6ubform_sdkRelease list) {
        this.ICustomTabsCallback = list;
    }

    public final int size() {
        return this.ICustomTabsCallback.size();
    }

    /**
     * Returns the view itself rather than the wrapped list, so callers that ask for this form keep
     * the read-only wrapper.
     */
    public final component6ubform_sdkRelease ICustomTabsCallback() {
        return this;
    }

    public final UbFontsCreator onActivityResized(int i) {
        return this.ICustomTabsCallback.onActivityResized(i);
    }

    public final void extraCallback(UbFontsCreator ubFontsCreator) {
        throw new UnsupportedOperationException();
    }

    public final List<?> extraCallback() {
        return this.ICustomTabsCallback.extraCallback();
    }

    /**
     * The cast throws ClassCastException if the wrapped list holds a non-String element at this
     * index.
     */
    public final String get(int i) {
        return (String) this.ICustomTabsCallback.get(i);
    }

    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            // Built from the wrapped list once for each iterator() call, so each returned iterator
            // walks independently.
            private Iterator<String> onActivityResized = ICustomTabsCallback.iterator();

            public final boolean hasNext() {
                return this.onActivityResized.hasNext();
            }

            public final void remove() {
                throw new UnsupportedOperationException();
            }

            public final String next() {
                return (String) this.onActivityResized.next();
            }
        };
    }

    public final ListIterator<String> listIterator(int i) {
        return new ListIterator<String>() {
            // Positioned at index i of the wrapped list; an out-of-range i fails there when the
            // anonymous iterator is created.
            private ListIterator<String> extraCallback = ICustomTabsCallback.listIterator(i);

            public final boolean hasNext() {
                return this.extraCallback.hasNext();
            }

            public final boolean hasPrevious() {
                return this.extraCallback.hasPrevious();
            }

            public final int nextIndex() {
                return this.extraCallback.nextIndex();
            }

            public final int previousIndex() {
                return this.extraCallback.previousIndex();
            }

            public final void remove() {
                throw new UnsupportedOperationException();
            }

            public final String next() {
                return (String) this.extraCallback.next();
            }

            public final String previous() {
                return (String) this.extraCallback.previous();
            }

            public final void set(String value) {
                throw new UnsupportedOperationException();
            }

            public final void add(String value) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
