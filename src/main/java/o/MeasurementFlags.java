/*
 * Exposes the boolean flag measurement.persisted_config_defensive_copies, which defaults to false,
 * as an EnabledProvider. The flag object is built once when the class loads and is read again on
 * each call.
 */
package o;

public final class MeasurementFlags implements EnabledProvider {

  private static final FlagValue<Boolean> persistedConfigDefensiveCopies =
      new FlagFactory(
              ExecutorsRegistrar.Om_("com.google.android.gms.measurement"))
          .configure()
          .build()
          .createFlag("measurement.persisted_config_defensive_copies", false);

  @Override
  public final boolean isEnabled() {
    return persistedConfigDefensiveCopies.get();
  }
}
