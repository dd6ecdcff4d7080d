/*
 * Ignores the given service and calls internalGetVerifier.ICustomTabsCallback with the verifier
 * from the constructor.
 */
package o;

public final class putAllCustomAttributes
  implements access100
{
  private internalGetVerifier verifier;
  
  public putAllCustomAttributes(internalGetVerifier verifier)
  {
    this.verifier = verifier;
  }
  
  @Override
  public final void ICustomTabsCallback(Object service)
  {
    internalGetVerifier.ICustomTabsCallback(verifier);
  }
}
