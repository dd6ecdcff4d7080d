package o;

/**
 * Each value is delivered together with a status. The type T is chosen per call.
 */
public interface FirebasePerfRegistrarExternalSyntheticLambda1 {
  /**
   * Accepts the given value together with its {@link extractMetadata}.
   *
   * @param t the value
   */
  <T> void accept(extractMetadata status, T t);
}
