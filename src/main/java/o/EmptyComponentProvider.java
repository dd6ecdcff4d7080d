/*
 * Provider that reports no component types: has always answers false and get always throws
 * IllegalStateException.
 */
package o;

final class EmptyComponentProvider implements ComponentProvider {
   @Override
   public final boolean has(Class<?> type) {
      return false;
   }

   @Override
   public final AnalyticsEventLogger get(Class<?> type) {
      throw new IllegalStateException("This should never be called.");
   }
}
