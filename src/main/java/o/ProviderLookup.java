/*
 * Looks up a ResolutionAnchorProvider stored in a Scope under a fixed typed key and returns its
 * anchor, or null when the scope holds no provider.
 */
package o;

public final class ProviderLookup {
    public static final Scope resolveAnchor(Scope scope) {
        NullChecks.checkNotNullParameter(scope, "");
        ResolutionAnchorProvider provider = scope.get(KEY);
        if (provider != null) {
            return provider.getAnchor();
        }
        return null;
    }

    private static final TypedKey<ResolutionAnchorProvider> KEY = new TypedKey<>("ResolutionAnchorProvider");
}
