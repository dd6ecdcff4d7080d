/*
 * Substitutes the type parameters owned by one source, numbering them from a base index. The
 * constructor records each parameter's position. get then asks a memoized loader, which builds an
 * IndexedType for owned parameters. For any other parameter, get falls back to the substitutable
 * held by the outer substitution.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IndexedTypeSubstitutor implements Substitutable {
    final int index;
    final Map<TypeParameter, Integer> indexes;
    final TypeDescriptor typeDescriptor;
    final TypeSubstitution substitution;
    private final Memoizer<TypeParameter, IndexedType> cache;

    public IndexedTypeSubstitutor(TypeSubstitution substitution, TypeDescriptor typeDescriptor, TypeParameterSource typeParameterSource, int index) {
        Intrinsics.checkNotNullParameter(substitution, "");
        Intrinsics.checkNotNullParameter(typeDescriptor, "");
        Intrinsics.checkNotNullParameter(typeParameterSource, "");
        this.substitution = substitution;
        this.typeDescriptor = typeDescriptor;
        this.index = index;
        Iterable<TypeParameter> parameters = (Iterable) typeParameterSource.getParameters();
        Intrinsics.checkNotNullParameter(parameters, "");
        // LinkedHashMap keeps declaration order. If a parameter repeats, its later position
        // overwrites the earlier one, while position still advances.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int position = 0;
        for (TypeParameter typeParameter : parameters) {
            linkedHashMap.put(typeParameter, Integer.valueOf(position));
            position++;
        }
        this.indexes = linkedHashMap;

        // Builds an IndexedType for a known parameter, offset by this substitutor's index
        final class IndexedTypeLoader extends Lambda implements Function1 {
            private final IndexedTypeSubstitutor substitution;

            IndexedTypeLoader(IndexedTypeSubstitutor substitution) {
                super(1);
                this.substitution = substitution;
            }

            @Override
            public final Object invoke(Object obj) {
                TypeParameter typeParameter2 = (TypeParameter) obj;
                Intrinsics.checkNotNullParameter(typeParameter2, "");
                Integer num = this.substitution.indexes.get(typeParameter2);
                IndexedType indexedType = null;
                if (num != null) {
                    TypeSubstitution outer = this.substitution.substitution;
                    Substitutable substitutable = (Substitutable) this.substitution;
                    Intrinsics.checkNotNullParameter(outer, "");
                    Intrinsics.checkNotNullParameter(substitutable, "");
                    // The outer substitution is rebuilt with the same components and delegate but
                    // with this substitutor as its substitutable. It is then combined with the
                    // descriptor's own declaration, so the built type resolves parameters through
                    // this level.
                    TypeSubstitution combined = TypeSubstitutions.combine(
                            new TypeSubstitution(outer.components, substitutable, outer.delegate),
                            this.substitution.typeDescriptor.getOwnDeclaration());
                    // The final index is base plus position: with index 3, the second parameter
                    // (position 1) gets index 4.
                    indexedType = new IndexedType(combined, typeParameter2, this.substitution.index + num.intValue(), this.substitution.typeDescriptor);
                }
                return indexedType;
            }
        }
        // The loader goes through the components' storage memoizer, so a parameter's IndexedType
        // is built by the loader rather than on each get.
        this.cache = substitution.components.storage.createMemoizedFunction((Function1) new IndexedTypeLoader(this));
    }

    @Override
    public final ParameterDescriptor get(TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "");
        IndexedType indexedType = this.cache.invoke(typeParameter);
        // A null from the cache means the parameter is not in indexes, so the lookup is delegated
        // outward.
        return indexedType != null ? (ParameterDescriptor) indexedType : this.substitution.substitution.get(typeParameter);
    }
}
