/*
 * Abstract environment description whose text form is always its delegate's text; subclasses
 * define normalization, the display name and an acceptance test.
 */
package o;

public abstract class LogEnvironment {
    public abstract LogEnvironment normalize();

    public abstract EnvironmentDelegate delegate();

    public abstract String displayName();

    public abstract boolean accepts(Receiver receiver, InstallationIdCompanion installationIdCompanion, Declaration declaration, boolean flag);

    protected LogEnvironment() {
    }

    @Override
    public final String toString() {
        return delegate().toString();
    }
}
