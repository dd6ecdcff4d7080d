/*
 * Contract for turning a function definition into one keyed value, using its owner, a type table
 * and a type resolver. The nested Defaults class owns a no-op implementation, which is reached
 * through none() or the DEFAULTS constant.
 */
package app;

public interface EntryDeserializer {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    KeyedValue<DataKeys.Key<?>, Object> deserialize(Proto.FunctionDef function, OwnerDescriptor owner, TypeTable typeTable, TypeResolver typeResolver);

    public static final class Defaults {
        static final Defaults INSTANCE = new Defaults();
        private static final EntryDeserializer NONE;

        /**
         * The private constructor leaves INSTANCE as the only Defaults object.
         */
        private Defaults() {
        }

        public static EntryDeserializer none() {
            return NONE;
        }
        // Default deserializer: checks its arguments and never yields a result
        static {
            NONE = new EntryDeserializer(){

                @Override
                public final KeyedValue<DataKeys.Key<?>, Object> deserialize(Proto.FunctionDef function, OwnerDescriptor owner, TypeTable typeTable, TypeResolver typeResolver) {
                    Checks.requireNonNullParameter(function, "");
                    Checks.requireNonNullParameter(owner, "");
                    Checks.requireNonNullParameter(typeTable, "");
                    Checks.requireNonNullParameter(typeResolver, "");
                    // The argument checks still throw on null input even though this
                    // implementation returns null instead of a result.
                    return null;
                }
            };
        }
    }
}
