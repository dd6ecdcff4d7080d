/*
 * Probes once, at class initialization, whether android.os.Build loads, and exposes the result
 * through isEnabled. Any Throwable from the lookup is caught and recorded as a failed outcome
 * rather than thrown.
 */
package o;

public final class BuildFlags {
  // True when android.os.Build can be loaded.
  private static final boolean enabled;

  public static final boolean isEnabled() {
    return enabled;
  }

  static {
    Object outcome;
    try {
      Outcome.Companion companion = Outcome.Companion;
      outcome = Outcome.wrap(Class.forName("android.os.Build"));
    } catch (Throwable e) {
      Outcome.Companion companion = Outcome.Companion;
      Assertions.checkParameterNotNull(e, "");
      outcome = Outcome.wrap(new Outcome.Failure(e));
    }
    enabled = Outcome.isSuccess(outcome);
  }
}
