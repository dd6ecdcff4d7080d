/*
 * Base for a named rate action tied to a RateCloseLogger; it starts disabled, and subclasses
 * define apply.
 */
package o;

public abstract class Rate {
    public final RateCloseLogger cache;
    public boolean enabled;
    public String name;

    public Rate(RateCloseLogger rateCloseLogger, String name) {
        // Both arguments are checked before any field is set.
        RuntimeChecks.checkNotNull(rateCloseLogger, "");
        RuntimeChecks.checkNotNull(name, "");
        this.cache = rateCloseLogger;
        this.name = name;
        this.enabled = false;
    }

    public abstract void apply();
}
