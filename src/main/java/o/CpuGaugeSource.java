/*
 * Supplies two gauge readings, primary and secondary, as GaugeValue objects.
 */
package o;

public interface CpuGaugeSource {
    GaugeValue getPrimary();

    GaugeValue getSecondary();
}
