/*
 * Builds a table of compiled output names for an enum type, with one entry per constant. Both
 * factories take names from the config's name resolver and fill gaps with a fallback. Each name is
 * lower-cased when WRITE_ENUMS_TO_LOWERCASE is on and then compiled through SerializerConfig. The
 * factories differ in their fallback name and in whether the resolver may be null.
 */
package app;

import java.io.Serializable;

public final class EnumLookup implements Serializable {
    public final Class<Enum<?>> enumClass;
    private final Enum<?>[] enumConstants;
    public final CompiledName[] values;
    public EnumLookup(Class<Enum<?>> cls, CompiledName[] compiledNames) {
        this.enumClass = cls;
        // The constants are read from the class here, separately from the names passed in.
        this.enumConstants = cls.getEnumConstants();
        this.values = compiledNames;
    }

    public static EnumLookup forConfig(SerializerConfig<?> config, TypeDescription description) {
        EnumNameResolver resolver = config.getNameResolver();
        boolean lowerCase = config.isEnabled(WriteOption.WRITE_ENUMS_TO_LOWERCASE);
        Class enumType = description.getType();
        Enum<?>[] constants = enumConstantsOf(enumType);
        // A null entry in the resolved names falls back to the constant's own name() below.
        String[] names = resolver.resolveNames(config, description, constants, new String[constants.length]);
        CompiledName[] compiledNames = new CompiledName[constants.length];
        int length = constants.length;
        for (int i = 0; i < length; i++) {
            Enum<?> constant = constants[i];
            String str = names[i];
            if (str == null) {
                str = constant.name();
            }
            if (lowerCase) {
                str = str.toLowerCase();
            }
            // Stored by ordinal, so values[c.ordinal()] gives a constant's name. For example, a
            // constant with ordinal 2 named RED, with lower-casing on, stores the compiled form of
            // "red" at index 2.
            compiledNames[constant.ordinal()] = SerializerConfig.compileName(str);
        }
        return new EnumLookup(enumType, compiledNames);
    }

    public static Enum<?>[] enumConstantsOf(Class<?> cls) {
        // Resolves the class through EnumTypes first, then rejects a type with no constants by
        // throwing an IllegalArgumentException that names the class.
        Enum<?>[] enumArr = (Enum[]) EnumTypes.findEnumType(cls).getEnumConstants();
        if (enumArr != null) {
            return enumArr;
        }
        StringBuilder sb = new StringBuilder("No enum constants for class ");
        sb.append(cls.getName());
        throw new IllegalArgumentException(sb.toString());
    }

    public static EnumLookup forDefaults(SerializerConfig<?> config, TypeDescription description, DefaultNameProvider nameProvider) {
        EnumNameResolver resolver = config.getNameResolver();
        boolean lowerCase = config.isEnabled(WriteOption.WRITE_ENUMS_TO_LOWERCASE);
        Class enumType = description.getType();
        Enum<?>[] constants = enumConstantsOf(enumType);
        String[] names = new String[constants.length];
        // Unlike forConfig, a null resolver is tolerated here; it leaves every name null, so every
        // entry takes the provider's default.
        if (resolver != null) {
            resolver.resolveNames(config, description, constants, names);
        }
        CompiledName[] compiledNames = new CompiledName[constants.length];
        int length = constants.length;
        for (int i = 0; i < length; i++) {
            Enum<?> constant = constants[i];
            String str = names[i];
            if (str == null) {
                // Each missing entry gets the provider's one default name, not the constant's own
                // name.
                str = nameProvider.getDefaultName();
            }
            if (lowerCase) {
                str = str.toLowerCase();
            }
            // Stored by loop position rather than by ordinal; getEnumConstants lists constants in
            // ordinal order, so the two indexes match.
            compiledNames[i] = SerializerConfig.compileName(str);
        }
        return new EnumLookup(enumType, compiledNames);
    }
}
