package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Map of bound variables
 *
 * <p>Wraps a map of bound variables with the idea of nesting. An instance of {@code
 * ScopedBindings} may carry a reference to a parent binding; lookups fall through to the parent
 * scopes, and bindings marked as fixed cannot be changed afterwards.
 */
public final class ScopedBindings {
  private final ScopedBindings parent;
  private BindingFactory factory;
  private Map<String, Binding> bindings = new HashMap<>();
  /**
   * Names fixed in this scope; only the keys are consulted.
   */
  private Map<String, Boolean> fixed = new HashMap<>();

  /** Creates a scope nested in {@code parent}, which may be null. */
  public ScopedBindings(ScopedBindings parent, BindingFactory factory) {
    this.parent = parent;
    this.factory = factory;
  }

  /** Creates a child scope. */
  public ScopedBindings createChild() {
    return new ScopedBindings(this, factory);
  }

  /**
   * Resolve the effects of scope and return the active implementation.
   */
  public Binding resolve(Binding binding) {
    return this.factory.resolve(this, binding);
  }

  /**
   * Resolves the bindings of the module in order, stopping at the first control result.
   */
  public Binding resolve(Module sandbox) {
    // An empty module returns Binding.UNSET.
    Binding ret = Binding.UNSET;
    Iterator<Integer> keys = sandbox.keys();
    while (keys.hasNext()) {
      int index = keys.next();
      ret = this.factory.resolve(this, sandbox.getBinding(index));
      // A ScopedControl is returned at once; otherwise the last result is returned.
      if (ret instanceof ScopedControl) {
        // Short circuit.
        break;
      }
    }
    return ret;
  }

  /**
   * Returns the value of a bound variable
   *
   * @param name name of the variable
   * @return the bound value
   */
  public Binding lookup(String name) {
    ScopedBindings current = this;
    do {
      // The nearest scope defining the name wins, shadowing outer ones.
      if (current.bindings.containsKey(name)) {
        return current.bindings.get(name);
      }
      current = current.parent;
    } while (current != null);
    // An undefined name throws rather than returning null.
    throw new IllegalArgumentException(String.format("%s is not defined", name));
  }

  /**
   * Initializes a new binding in the local scope.
   *
   * @param name name of the variable
   * @param value value of the variable
   */
  public void setBinding(String name, Binding value) {
    // Writes to a fixed name are silently ignored. A null value removes the local binding, which
    // can expose an outer one again.
    if (!fixed.containsKey(name)) {
      if (value == null) {
        bindings.remove(name);
      } else {
        bindings.put(name, value);
      }
    }
  }

  /**
   * Set and fix a binding in the current scope.
   */
  public void fixBinding(String name, Binding value) {
    // Sets first, so an already fixed name keeps its old value.
    setBinding(name, value);
    fixed.put(name, true);
  }

  /**
   * Tries to put a new value into an existing binding in the current scope, else looks up to the
   * outer scopes until the binding is found and set there
   *
   * @param name name of the binding
   * @param value new value
   */
  public void setBindingInOwner(String name, Binding value) {
    ScopedBindings current = this;

    // Stops at the nearest scope that holds the name. If no scope holds it, current stays on this
    // scope and the binding is created locally.
    while (true) {
      if (current.bindings.containsKey(name)) {
        break;
      }

      if (current.parent == null) {
        break;
      }

      if (current.parent.hasBinding(name) == false) {
        break;
      }

      current = current.parent;
    }

    // Only the owner scope's fixed set is checked.
    if (!current.fixed.containsKey(name)) {
      if (value == null)
        current.bindings.remove(name);
      else {
        current.bindings.put(name, value);
      }
    }
  }

  /** Returns true if the name is defined in the scope. */
  public boolean hasBinding(String name) {
    ScopedBindings current = this;
    do {
      if (current.bindings.containsKey(name)) {
        return true;
      }
      current = current.parent;
    } while (current != null);
    return false;
  }
}
