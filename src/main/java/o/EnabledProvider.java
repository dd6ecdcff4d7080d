/*
 * Reports a single on/off switch, which MeasurementFlags reads from a stored flag.
 */
package o;

public interface EnabledProvider {
  boolean isEnabled();
}
