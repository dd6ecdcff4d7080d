/*
 * IntChecker singleton accepting a number only when ProtoModels.Lookup.Kind.forNumber returns
 * non-null.
 */
package o;

final class LookupNotNullChecker implements IntChecker {
  static final IntChecker INSTANCE = new LookupNotNullChecker();

  private LookupNotNullChecker() {
  }

  @Override
  public final boolean check(int number) {
    return ProtoModels.Lookup.Kind.forNumber(number) != null;
  }
}
