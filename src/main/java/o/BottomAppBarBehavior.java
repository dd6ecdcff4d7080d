/*
 * Immutable value holding one long, read back through onActivityResized and printed as
 * LogResponse{nextRequestWaitMillis=...}. Equality compares that long against any setIconResource,
 * not only this class. The hash folds the long into an int.
 */
package o;

final class BottomAppBarBehavior extends setIconResource {
  private final long onActivityLayout;
  
  BottomAppBarBehavior(long nextRequestWaitMillis) {
    this.onActivityLayout = nextRequestWaitMillis;
  }
  
  @Override
  public final long onActivityResized() {
    return this.onActivityLayout;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
    stringBuilder.append(this.onActivityLayout);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
  
  @Override
  public final boolean equals(Object other) {
    boolean result = true;
    if (other == this)
      return true; 
    // Any setIconResource with the same long counts as equal, so the other side is read through
    // the shared onActivityResized accessor rather than its field.
    if (other instanceof setIconResource) {
      setIconResource resource = (setIconResource)other;
      if (this.onActivityLayout != resource.onActivityResized())
        result = false; 
      return result;
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    long value = this.onActivityLayout;
    // Folds the high 32 bits into the low ones so both halves affect the hash, then XORs the
    // constant 0xF4243; for a value of 5 this gives 5 and then 0xF4246.
    int hash = (int)(value ^ value >>> 32L);
    return hash ^ 0xF4243;
  }
}
