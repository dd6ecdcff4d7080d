/*
 * Iterator over map entries that passes each call through to a delegate, except that next wraps
 * entries whose value is a DeferredValue in a DeferredValueEntry.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class WrappingEntryIterator<K> implements Iterator {
   private Iterator<Map.Entry<K, Object>> delegate;

   public WrappingEntryIterator(Iterator<Map.Entry<K, Object>> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void remove() {
      // Removal goes to the delegate, so it affects the collection behind it.
      this.delegate.remove();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      Map.Entry entry = this.delegate.next();
      // Entries holding a deferred value are handed out wrapped.
      if (entry.getValue() instanceof DeferredValue) {
         return new DeferredValueEntry(entry);
      }
      return entry;
   }
}
