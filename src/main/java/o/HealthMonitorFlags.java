/*
 * Exposes one boolean measurement config flag, which defaults to true, and always reports itself
 * as compiled.
 */
package o;

public final class HealthMonitorFlags implements HealthMonitorFlagSource {

    private static final ConfigFlag<Boolean> FIX_STACK_TRACE = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).configure().build().createFlag("measurement.fix_health_monitor_stack_trace", true);

    @Override
    public final boolean isCompiled() {
        return true;
    }

    @Override
    public final boolean fixStackTrace() {
        return FIX_STACK_TRACE.get().booleanValue();
    }
}
