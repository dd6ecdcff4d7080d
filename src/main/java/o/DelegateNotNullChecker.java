/*
 * IntChecker singleton accepting a number only when DelegateModels.Delegate.Kind.forNumber maps it
 * to a non-null constant.
 */
package o;

final class DelegateNotNullChecker implements IntChecker {
  static final IntChecker INSTANCE = new DelegateNotNullChecker();

  private DelegateNotNullChecker() {
  }

  @Override
  public final boolean check(int number) {
    return DelegateModels.Delegate.Kind.forNumber(number) != null;
  }
}
