/*
 * IntChecker singleton accepting a number only when ProtoModels.Resolution.Kind.forNumber maps it
 * to a non-null constant.
 */
package o;

final class ResolvedNotNullChecker implements IntChecker {
  static final IntChecker INSTANCE = new ResolvedNotNullChecker();

  private ResolvedNotNullChecker() {
  }

  @Override
  public final boolean check(int number) {
    return ProtoModels.Resolution.Kind.forNumber(number) != null;
  }
}
