/*
 * Scope in which every overridden method except toString throws IllegalStateException instead of
 * answering. Messages are built from getDebugMessage, plus the requested name where one is given,
 * so a failing lookup can be traced.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class ThrowingScope extends BaseScope {
    public ThrowingScope(ScopeKind kind, String... formatParams) {
        // Arrays.copyOf gives the base class its own array, so later writes to the caller's
        // varargs array don't reach it.
        super(kind, Arrays.copyOf(formatParams, formatParams.length));
    }

    @Override
    public final void recordLookup(SymbolName name, LookupSite location) {
        // Throws with no message, unlike the name lookups.
        throw new IllegalStateException();
    }

    @Override
    public final Collection findVariables(SymbolName name, LookupSite location) {
        // Delegates to getVariables, so the call throws with that method's message naming the
        // requested symbol; the cast and return are never reached.
        return (Collection) getVariables(name, location);
    }

    @Override
    public final Collection findFunctions(SymbolName name, LookupSite location) {
        // Same as findVariables, but through getFunctions.
        return (Collection) getFunctions(name, location);
    }

    @Override
    public final ClassifierSymbol getClassifier(SymbolName name, LookupSite location) {
        StringBuilder sb = new StringBuilder();
        sb.append(getDebugMessage());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Set<VariableSymbol> getVariables(SymbolName name, LookupSite location) {
        StringBuilder sb = new StringBuilder();
        sb.append(getDebugMessage());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Set<FunctionSymbol> getFunctions(SymbolName name, LookupSite location) {
        StringBuilder sb = new StringBuilder();
        sb.append(getDebugMessage());
        sb.append(", required name: ");
        sb.append(name);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Collection<DeclarationSymbol> getDeclarations(SymbolKindFilter kindFilter,
            UnaryFunction<? super SymbolName, Boolean> nameFilter) {
        // There is no single name to report here, so the message is only the debug text.
        throw new IllegalStateException(getDebugMessage());
    }

    @Override
    public final Set<SymbolName> getFunctionNames() {
        throw new IllegalStateException();
    }

    @Override
    public final Set<SymbolName> getVariableNames() {
        throw new IllegalStateException();
    }

    @Override
    public final Set<SymbolName> getClassifierNames() {
        throw new IllegalStateException();
    }

    @Override
    public final String toString() {
        // Does not throw, so the scope can still be printed while debugging a failed lookup.
        StringBuilder sb = new StringBuilder();
        sb.append("ThrowingScope{");
        sb.append(getDebugMessage());
        sb.append('}');
        return sb.toString();
    }
}
