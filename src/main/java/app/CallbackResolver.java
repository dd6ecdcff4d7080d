/*
 * Builds Model instances in three ways: from a default creator, or by passing a class to a
 * supplied factory, with or without creation options.
 */
package app;

public final class CallbackResolver {
    // Reading the field makes sure the factory's companion is initialized first.
    static {
        InstanceProvider.Factory.Companion companion = InstanceProvider.Factory.Companion;
    }

    /**
     * Only null-checks the class; the result always comes from the shared default creator,
     * whatever class is passed.
     */
    public static Model fromClass(Class<?> cls) {
        NullChecks.checkParameterNotNull(cls, "");
        return DefaultModelCreator.INSTANCE.create();
    }

    /**
     * The options are required to be non-null but are not forwarded; only the class reaches the
     * factory.
     */
    public static Model fromCallback(InstanceProvider.Factory factory, Class<?> cls, CreationOptions options) {
        NullChecks.checkParameterNotNull(cls, "");
        NullChecks.checkParameterNotNull(options, "");
        return factory.create(cls);
    }

    public static Model fromTime(InstanceProvider.Factory factory, TypeToken type, CreationOptions options) {
        NullChecks.checkParameterNotNull(type, "");
        NullChecks.checkParameterNotNull(options, "");
        NullChecks.checkParameterNotNull(type, "");
        // The token must be a ClassTypeToken, or this cast throws ClassCastException.
        Class<?> modelClass = ((ClassTypeToken) type).getJavaClass();
        NullChecks.checkNotNull(modelClass, "");
        return factory.createWithExtras(modelClass, options);
    }
}
