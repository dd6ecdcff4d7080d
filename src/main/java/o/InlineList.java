/*
 * Keeps zero, one or many elements in a single Object slot. add returns the element itself when
 * the slot is empty, wraps two elements in a new ArrayList, and appends in place once the slot
 * already holds an ArrayList. Callers must store the returned value back into the slot. equals and
 * hashCode both go through that slot.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;

@KeepMarker
public final class InlineList<E> {
   private Object holder;

   public static final Object add(Object obj, Object element) {
      Diagnostics.ensureInitialized();
      Object result;
      if (obj == null) {
         result = element;
      } else {
         if (obj instanceof ArrayList) {
            Assertions.checkNotNull(obj, "");
            ((ArrayList) obj).add(element);
            result = obj;
         } else {
            // A capacity of 4 holds the first two elements plus two more adds before the list has
            // to grow.
            AbstractCollection list = new ArrayList<>(4);
            list.add(obj);
            list.add(element);
            result = list;
         }
      }
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof InlineList)) {
         return false;
      } else {
         InlineList<?> otherList = (InlineList<?>) other;
         if (!Assertions.equal(this.holder, otherList.holder)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      return "InlineList(holder=" + this.holder + ')';
   }

   @Override
   public int hashCode() {
      return this.holder == null ? 0 : this.holder.hashCode();
   }
}
