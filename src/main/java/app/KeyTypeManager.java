/*
 * Base for managing one key type: subclasses parse and validate serialized keys, and the
 * constructor indexes primitive creators by primitive class so getPrimitive can build the
 * requested primitive from a key. A nested key factory base parses, validates and creates keys
 * from a key format, with optional named templates that pair a format with an output prefix type.
 * By default no key factory is offered and the key type reports itself as not FIPS compatible.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class KeyTypeManager<KeyProtoT extends ProtoMessage> {

    public static abstract class KeyFactory<KeyFormatProtoT extends ProtoMessage, KeyProtoT extends ProtoMessage> {
        public static final class KeyFactoryEntry<KeyFormatProtoT> {
            public KeyFormatProtoT keyFormat;
            public OutputPrefix.Type outputPrefixType;

            public KeyFactoryEntry(KeyFormatProtoT format, OutputPrefix.Type prefixType) {
                keyFormat = format;
                outputPrefixType = prefixType;
            }
        }

        public final Class<KeyFormatProtoT> keyFormatClass;

        public KeyFactory(Class<KeyFormatProtoT> keyFormatClass) {
            this.keyFormatClass = keyFormatClass;
        }

        public abstract void validateKeyFormat(KeyFormatProtoT format) throws GeneralSecurityException;

        public abstract KeyFormatProtoT parseKeyFormat(ByteData byteString) throws ProtoParseException;

        public abstract KeyProtoT createKey(KeyFormatProtoT format);

        /**
         * Defaults to no templates; subclasses override this to offer named formats.
         */
        public Map<String, KeyFactoryEntry<KeyFormatProtoT>> keyTemplates() {
            return Collections.emptyMap();
        }
    }

    @SafeVarargs
    public KeyTypeManager(
            Class<KeyProtoT> keyProtoClass,
            PrimitiveCreator<?, KeyProtoT>... primitiveFactories) {
        this.keyProtoClass = keyProtoClass;
        Map<Class<?>, PrimitiveCreator<?, KeyProtoT>> factories = new HashMap<>();
        for (PrimitiveCreator<?, KeyProtoT> factory : primitiveFactories) {
            // Each primitive class may map to only one creator, so a second creator for the same
            // class makes construction fail.
            if (factories.containsKey(factory.primitiveType)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.primitiveType.getCanonicalName());
            }
            factories.put(factory.primitiveType, factory);
        }
        // The first creator's type becomes the primary primitive class; with no creators, this
        // index throws ArrayIndexOutOfBoundsException.
        this.primitiveClass = primitiveFactories[0].primitiveType;
        // Wrapping the map read-only means callers cannot alter the registered creators through
        // the public field.
        this.factoriesByPrimitive = Collections.unmodifiableMap(factories);
    }

    public final Class<?> primitiveClass;
    public final Map<Class<?>, PrimitiveCreator<?, KeyProtoT>> factoriesByPrimitive;
    public final Class<KeyProtoT> keyProtoClass;

    public abstract KeyMaterial.Type keyData();

    public abstract void validateKey(KeyProtoT keyProto) throws GeneralSecurityException;

    public abstract KeyProtoT parseKey(ByteData byteString) throws ProtoParseException;

    public abstract String getKeyTypeUrl();

    public FipsSupport.Compatibility getFipsCompatibility() {
        return FipsSupport.Compatibility.ALGORITHM_NOT_FIPS;
    }

    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        // Lookup matches the exact class only, so a supertype or subtype of a registered primitive
        // class is not found.
        PrimitiveCreator<?, KeyProtoT> primitiveFactory = factoriesByPrimitive.get(primitiveClass);
        if (primitiveFactory == null) {
            throw new IllegalArgumentException(
                    "Requested primitive class "
                    + primitiveClass.getCanonicalName()
                    + " not supported.");
        }
        // The unchecked cast depends on the creator registered under P producing an instance of P.
        return (P) primitiveFactory.create(key);
    }

    public KeyFactory<?, KeyProtoT> keyFactory() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }
}
