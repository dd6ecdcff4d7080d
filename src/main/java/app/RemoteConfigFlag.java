/*
 * Flag holding a name, a source and a value that can be reassigned. resolve and matches both pass
 * this flag to the shared defaults in Flag.Defaults.
 */
package app;

public final class RemoteConfigFlag implements Flag {
    private final String name;
    private final FlagSource source;
    private FlagValue value;

    public RemoteConfigFlag(String name, FlagSource source, FlagValue value) {
        Checks.checkNotNullParameter(name, "");
        Checks.checkNotNullParameter(source, "");
        this.name = name;
        this.source = source;
        // Unlike name and source, value is not null-checked.
        this.value = value;
    }

    @Override
    public final FlagValue resolve(boolean option, ResolveContext context) {
        return Flag.Defaults.resolve(this, option, context);
    }

    @Override
    public final boolean matches(MatchTarget target, MatchContext context) {
        return Flag.Defaults.matches(this, target, context);
    }
}
