/*
 * Read-only view over another StringValueList. Reads, size and iteration go to the delegate on
 * each call, so later changes in the delegate show through, while every write reachable here
 * throws UnsupportedOperationException. The set, add and remove methods inherited from
 * AbstractList also throw by default. The custom iterators hide the delegate's own iterators, so
 * their remove, add and set cannot be reached.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProfileInstallerInitializer extends AbstractList<String> implements StringValueList, RandomAccess {
   final StringValueList delegate;

   public ProfileInstallerInitializer(StringValueList delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object getItem(int index) {
      return this.delegate.getItem(index);
   }

   public final int size() {
      return this.delegate.size();
   }

   /**
    * Adding a ByteSlice is refused like every other write.
    */
   @Override
   public final void add(ByteSlice value) {
      throw new UnsupportedOperationException();
   }

   /**
    * The index is handed to the delegate's listIterator, which does any range check.
    */
   public final ListIterator<String> listIterator(final int index) {
      return (ListIterator)(new ListIterator<String>() {
         private ListIterator<String> delegateIterator = ProfileInstallerInitializer.this.delegate.listIterator(index);

         public final void add(String value) {
            throw new UnsupportedOperationException();
         }

         public final void set(String value) {
            throw new UnsupportedOperationException();
         }

         public final boolean hasNext() {
            return this.delegateIterator.hasNext();
         }

         public final boolean hasPrevious() {
            return this.delegateIterator.hasPrevious();
         }

         public final int nextIndex() {
            return this.delegateIterator.nextIndex();
         }

         public final int previousIndex() {
            return this.delegateIterator.previousIndex();
         }

         public final void remove() {
            throw new UnsupportedOperationException();
         }

         public final String next() {
            return this.delegateIterator.next();
         }

         public final String previous() {
            return this.delegateIterator.previous();
         }
      });
   }

   public final Iterator<String> iterator() {
      return (Iterator)(new Iterator<String>() {
         private Iterator<String> delegateIterator;

         {
            // The delegate iterator is taken when this iterator is created, not when the view is
            // built.
            this.delegateIterator = ProfileInstallerInitializer.this.delegate.iterator();
         }

         public final boolean hasNext() {
            return this.delegateIterator.hasNext();
         }

         public final void remove() {
            throw new UnsupportedOperationException();
         }

         public final String next() {
            return this.delegateIterator.next();
         }
      });
   }

   /**
    * Returns the delegate's list directly rather than wrapping it.
    */
   @Override
   public final List<?> asList() {
      return this.delegate.asList();
   }

   public final String get(int index) {
      return this.delegate.get(index);
   }

   /**
    * Returns the view itself rather than the delegate, so code asking for the list gets the
    * read-only one.
    */
   @Override
   public final StringValueList getSelf() {
      return (StringValueList)this;
   }
}
