/*
 * Declares hooks for refining types, supertypes, classes and declarations against a module.
 * Identity is a stateless singleton that refines nothing: it returns its input, reports that no
 * module needs refinement, returns null for class and declaration lookups, and takes supertypes
 * straight from the class's type constructor.
 */
package lib;

import java.util.Collection;

public abstract class TypeResolver extends BaseTypeResolver {
    public abstract ResolvedType refineType(TypeMarker type);

    public abstract boolean isRefinementNeeded(ModuleRef module);

    public abstract ClassSymbol findClass(ClassIdentifier classIdentifier);

    public abstract Collection<ResolvedType> refineSupertypes(ClassSymbol classSymbol);

    public abstract ClassifierRef refineDeclaration(DeclarationRef declaration);

    public static final class Identity extends TypeResolver {
        public static final Identity INSTANCE = new Identity();

        private Identity() {
        }

        @Override
        public final TypeMarker refineMarker(TypeMarker type) {
            // The casts only check that the input is a ResolvedType; any other TypeMarker causes
            // ClassCastException rather than being converted.
            return (TypeMarker) ((ResolvedType) type);
        }

        @Override
        public final ResolvedType refineType(TypeMarker type) {
            return (ResolvedType) type;
        }

        @Override
        public final boolean isRefinementNeeded(ModuleRef module) {
            return false;
        }

        @Override
        public final ClassSymbol findClass(ClassIdentifier classIdentifier) {
            return null;
        }

        @Override
        public final ClassifierRef refineDeclaration(DeclarationRef declaration) {
            return null;
        }

        @Override
        public final Collection<ResolvedType> refineSupertypes(ClassSymbol classSymbol) {
            Collection<ResolvedType> supertypes = classSymbol.getTypeConstructor().getSupertypes();
            return supertypes;
        }
    }
}
