/*
 * Implements a named script value whose identity is its name. Hashing and equality both use the
 * name, the value is always truthy, it converts to NaN as a number, and its string form is the
 * name. It carries a mutable map of named members that has, get and keys read from. Method calls
 * other than toString go to ValueOps.invokeMethod. copy returns the same instance, so a copy
 * shares its members with the original.
 */
package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractValue
  implements PropertyHolder, Value
{
  protected final Map<String, Value> members = new HashMap<String, Value>();

  protected final String name;

  public AbstractValue(String name)
  {
    this.name = name;
  }

  @Override
  public int hashCode()
  {
    // A null name hashes to 0, which stays consistent with equals because a null-named value
    // equals only itself.
    String str = this.name;
    if (str != null) {
      return str.hashCode();
    }
    return 0;
  }

  public abstract Value invoke(Scope evaluator, List<Value> args);

  @Override
  public final Boolean toBoolean()
  {
    return Boolean.valueOf(true);
  }

  @Override
  public final Double toNumber()
  {
    return Double.valueOf(Double.NaN);
  }

  public final String getName()
  {
    return this.name;
  }

  @Override
  public final String asString()
  {
    return this.name;
  }

  @Override
  public final Iterator<Value> keys()
  {
    return ValueOps.keyIterator(this.members);
  }

  // A null value removes the member.
  @Override
  public final void put(String key, Value value)
  {
    if (value == null)
    {
      this.members.remove(key);
      return;
    }
    this.members.put(key, value);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AbstractValue)) {
      return false;
    }
    AbstractValue value = (AbstractValue)other;
    // When the name is null, only the identity check above can return true.
    if (this.name != null) {
      return this.name.equals(value.name);
    }
    return false;
  }

  @Override
  public final boolean has(String key)
  {
    return this.members.containsKey(key);
  }

  @Override
  public final Value get(String key)
  {
    // An absent key yields UNDEFINED rather than null, so callers never receive null from get.
    if (this.members.containsKey(key)) {
      return (Value)this.members.get(key);
    }
    return UNDEFINED;
  }

  // "toString" yields the name; every other method is resolved by ValueOps.
  @Override
  public final Value callMethod(String methodName, Scope scope, List<Value> args)
  {
    Value result;
    if ("toString".equals(methodName))
    {
      result = new StringValue(this.name);
    }
    else
    {
      StringValue method = new StringValue(methodName);
      result = ValueOps.invokeMethod(this, method, scope, args);
    }
    return result;
  }

  @Override
  public Value copy()
  {
    return this;
  }
}
