/*
 * Serializable holder of one value fixed at construction and returned by getValue.
 */
package o;

import java.io.Serializable;

public final class ValueHolder<T> implements ValueProvider<T>, Serializable {
   
   public ValueHolder(T value) {
      this.value = value;
   }
   
   @Override
   public final T getValue() {
      return value;
   }
   
   @Override
   public final String toString() {
      // A null value prints as the text "null".
      return String.valueOf(this.getValue());
   }
   
   
   private final T value;
   
}
