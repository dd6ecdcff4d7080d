/*
 * Serializable holder that pairs an arbitrary value with an offset, a length and a mode copied
 * from NetworkTimeDefaults. Factories either reuse an existing instance (of) or build a new one
 * each time (create), and the static initializer makes two shared null-valued instances. Equality
 * looks at offset, length and value, while the hash looks only at the value; this stays consistent
 * because equal objects carry identical or equal values. On deserialization readResolve swaps in
 * the shared default instance.
 */
package o;

import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.URI;
import java.net.URL;
import java.util.Objects;

public final class DiskBasedCache implements Serializable {
   /**
    * A separate object from defaultInstance, built the same way with a null value, so the two are
    * equal under equals yet are not the same reference.
    */
   public static DiskBasedCache absentInstance;
   private static DiskBasedCache defaultInstance;
   public int length;
   public int mode;
   public int offset;
   public boolean isExplicit;
   /**
    * Transient, so default serialization leaves it out; equals and hashCode both depend on it.
    */
   public transient Object value;

   @Deprecated
   private DiskBasedCache(boolean explicit, Object value) {
      // Offset and length start at -1 and the mode comes from NetworkTimeDefaults.getDefaults().
      this(false, value, -1, -1, NetworkTimeDefaults.getDefaults());
   }

   private DiskBasedCache(boolean explicit, Object value, NetworkTimeDefaults defaults) {
      this(explicit, value, -1, -1, defaults);
   }

   private DiskBasedCache(boolean explicit, Object value, int offset, int length, NetworkTimeDefaults defaults) {
      this.isExplicit = explicit;
      this.value = value;
      this.offset = offset;
      this.length = length;
      // Only the mode is read from defaults; the defaults object itself is not kept.
      this.mode = defaults.defaultMode;
   }

   public static DiskBasedCache of(Object value) {
      DiskBasedCache cache;
      // An existing DiskBasedCache is returned unchanged instead of being wrapped again, so
      // of(of(x)) is the same object as of(x).
      if (value instanceof DiskBasedCache) {
         cache = (DiskBasedCache)value;
      } else {
         cache = new DiskBasedCache(false, value);
      }

      return cache;
   }

   public static DiskBasedCache getDefaultInstance() {
      return defaultInstance;
   }

   public static DiskBasedCache getAbsentInstance() {
      return absentInstance;
   }

   // Keeps {start, count} inside a range of the given total length.
   public static void clamp(int[] range, int total) {
      int start = range[0];
      // Example: range {-3, 10} with total 5 gives start 0, remaining 5, and count 10 exceeds it,
      // so the range becomes {0, 5}. A start of 7 is pulled back to 5, leaving remaining 0, so any
      // count becomes 0.
      if (start < 0) {
         start = 0;
      } else if (start >= total) {
         start = total;
      }

      range[0] = start;
      int count = range[1];
      int remaining = total - start;
      // A negative count means the rest of the range; a count within the remaining length is left
      // as given.
      if (count < 0 || count > remaining) {
         range[1] = remaining;
      }

   }

   /**
    * Builds a fresh instance on every call, unlike of, with the given offset and length.
    */
   public static DiskBasedCache create(boolean explicit, Object value, int offset, int length, NetworkTimeDefaults defaults) {
      return new DiskBasedCache(true, value, offset, length, defaults);
   }

   public static DiskBasedCache create(boolean explicit, Object value, NetworkTimeDefaults defaults) {
      return new DiskBasedCache(true, value, defaults);
   }

   @Override
   public final int hashCode() {
      // Only the value is hashed, so instances differing just in offset or length collide, which
      // equals still tells apart.
      return Objects.hashCode(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof DiskBasedCache)) {
         return false;
      } else {
         DiskBasedCache that = (DiskBasedCache)other;
         if (this.offset != that.offset) {
            return false;
         } else if (this.length != that.length) {
            return false;
         } else {
            Object otherValue = that.value;
            Object ownValue = this.value;
            // A null value matches only another null value.
            if (ownValue == null) {
               return otherValue == null;
            } else if (otherValue == null) {
               return false;
            } else {
               // Files, URLs and URIs compare by value, everything else by identity.
               return !(ownValue instanceof File) && !(ownValue instanceof URL) && !(ownValue instanceof URI) ? ownValue == otherValue : ownValue.equals(otherValue);
            }
         }
      }
   }

   /**
    * Every deserialized instance is replaced by the shared defaultInstance, whatever fields it
    * carried.
    */
   protected final Object readResolve() {
      return defaultInstance;
   }

   private void readObject(ObjectInputStream stream) {
   }

   private void writeObject(ObjectOutputStream stream) {
   }

   static {
      defaultInstance = new DiskBasedCache(false, (Object)null);
      absentInstance = new DiskBasedCache(false, (Object)null);
   }
}
