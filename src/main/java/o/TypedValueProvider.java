/*
 * Adds to a value provider a way to report its reflected type.
 */
package o;

import java.lang.reflect.Type;

public interface TypedValueProvider extends ValueProvider {
  public Type getType();
}
