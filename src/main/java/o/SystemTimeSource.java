/*
 * Supplies the current wall-clock time in milliseconds since the epoch.
 */
package o;

public final class SystemTimeSource implements TimeSource {
  @Override
  public final long now() {
    return System.currentTimeMillis();
  }
}
