/*
 * IntChecker singleton that accepts a number only if StatusCode.forNumber returns non-null for it.
 */
package o;

final class InvokeAnyNotNullChecker implements IntChecker {
  static final IntChecker INSTANCE = new InvokeAnyNotNullChecker();

  private InvokeAnyNotNullChecker() {
  }

  @Override
  public final boolean check(int number) {
    return StatusCode.forNumber(number) != null;
  }
}
