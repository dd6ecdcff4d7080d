/*
 * Supplies empty default lookups for a declaration scope. The find methods check their arguments
 * and then give an empty list, or null for a type, and typeNames gives null. functionNames and
 * variableNames build their sets by calling findDeclarations with a kind filter and an accept-all
 * name filter. A subclass that overrides findDeclarations therefore changes both name sets too.
 * recordLookup hands off to the interface's default helper.
 */
package app;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractDeclarationScope implements DeclarationScope {
    @Override
    public Set<DeclarationName> typeNames() {
        // Null here differs from the possibly empty sets that functionNames and variableNames
        // return when nothing matches.
        return null;
    }

    @Override
    public void recordLookup(DeclarationName declarationName, LookupSite lookupSite) {
        DeclarationScope.Defaults.recordLookup(this, declarationName, lookupSite);
    }

    @Override
    public Collection<? extends NamedDeclaration> findFunctions(DeclarationName declarationName, LookupSite lookupSite) {
        Checks.checkParameter(declarationName, "");
        Checks.checkParameter(lookupSite, "");
        // The raw cast lets one shared empty list serve any element type.
        return (List) EmptyCollections.LIST;
    }

    @Override
    public Collection<? extends VariableDeclaration> findVariables(DeclarationName declarationName, LookupSite lookupSite) {
        Checks.checkParameter(declarationName, "");
        Checks.checkParameter(lookupSite, "");
        return (List) EmptyCollections.LIST;
    }

    @Override
    public TypeDeclaration findType(DeclarationName declarationName, LookupSite lookupSite) {
        Checks.checkParameter(declarationName, "");
        Checks.checkParameter(lookupSite, "");
        return null;
    }

    @Override
    public Set<DeclarationName> functionNames() {
        // The LinkedHashSet keeps names in first-seen order and drops repeats, so two overloads
        // named f give one entry. Results that are not NamedDeclaration are skipped.
        Collection<Declaration> declarations = findDeclarations(DeclarationKindFilter.FUNCTIONS, NameFilters.acceptAll());
        Set<DeclarationName> names = new LinkedHashSet<>();
        for (Object declaration : declarations) {
            if (declaration instanceof NamedDeclaration) {
                DeclarationName declarationName = ((NamedDeclaration) declaration).getName();
                Checks.checkExpression(declarationName, "");
                names.add(declarationName);
            }
        }
        return names;
    }

    @Override
    public Set<DeclarationName> variableNames() {
        // Works the same way as functionNames, with the variable kind filter.
        Collection<Declaration> declarations = findDeclarations(DeclarationKindFilter.VARIABLES, NameFilters.acceptAll());
        Set<DeclarationName> names = new LinkedHashSet<>();
        for (Object declaration : declarations) {
            if (declaration instanceof NamedDeclaration) {
                DeclarationName declarationName = ((NamedDeclaration) declaration).getName();
                Checks.checkExpression(declarationName, "");
                names.add(declarationName);
            }
        }
        return names;
    }

    @Override
    public Collection<Declaration> findDeclarations(DeclarationKindFilter kindFilter, UnaryFunction<? super DeclarationName, Boolean> nameFilter) {
        Checks.checkParameter(kindFilter, "");
        Checks.checkParameter(nameFilter, "");
        return (List) EmptyCollections.LIST;
    }
}
