/*
 * Holds the shared collaborators that deserialization code reads, mostly as public final fields,
 * plus a class deserializer that is built from this same object. The public constructor takes a
 * defaults bitmask; matching bits swap five optional arguments for built-in values. It then
 * delegates to the private constructor, which null-checks all twenty arguments and stores them.
 * createContext starts a DecodingContext for one package fragment that is backed by these
 * components.
 */
package app;

import java.util.Collections;
import java.util.List;

public final class Components {
    final LocalSettings localSettings;
    final AttributeSettings attributeSettings;
    final List<AttributeTranslator> attributeTranslators;
    public final PartsProvider partsProvider;
    public final Storage storage;
    public final ModuleHandle moduleHandle;
    public final MissingClasses missingClasses;
    private final ConversionResolver conversionResolver;
    public final ValueLoader<LoadedAnnotation, ConstantValue<?>> valueLoader;
    public final Settings settings;
    public final DeclarationFilter declarationFilter;
    public final ErrorReporter errorReporter;
    final TypeFactory typeFactory;
    final FragmentProvider fragmentProvider;
    public final ClassDeserializer classDeserializer;
    final DataFinder dataFinder;
    public final LookupTracker lookupTracker;
    public final Iterable<DescriptorFactory> descriptorFactories;
    final EntryDeserializer entryDeserializer;
    public final ExtensionRegistry extensionRegistry;
    public final TypeChecker typeChecker;

    private Components(
            Storage storage,
            ModuleHandle moduleHandle,
            Settings settings,
            DataFinder dataFinder,
            ValueLoader<? extends LoadedAnnotation, ? extends ConstantValue<?>> valueLoader,
            FragmentProvider fragmentProvider,
            LocalSettings localSettings,
            ErrorReporter errorReporter,
            LookupTracker lookupTracker,
            TypeFactory typeFactory,
            Iterable<? extends DescriptorFactory> descriptorFactories,
            MissingClasses missingClasses,
            EntryDeserializer entryDeserializer,
            PartsProvider partsProvider,
            DeclarationFilter declarationFilter,
            ExtensionRegistry extensionRegistry,
            TypeChecker typeChecker,
            ConversionResolver conversionResolver,
            AttributeSettings attributeSettings,
            List<? extends AttributeTranslator> attributeTranslators) {
        // The null checks run after the default substitution in the public constructor. A caller
        // that sets a default bit may therefore pass null for that argument, but for no other.
        Checks.requireNonNullParameter(storage, "");
        Checks.requireNonNullParameter(moduleHandle, "");
        Checks.requireNonNullParameter(settings, "");
        Checks.requireNonNullParameter(dataFinder, "");
        Checks.requireNonNullParameter(valueLoader, "");
        Checks.requireNonNullParameter(fragmentProvider, "");
        Checks.requireNonNullParameter(localSettings, "");
        Checks.requireNonNullParameter(errorReporter, "");
        Checks.requireNonNullParameter(lookupTracker, "");
        Checks.requireNonNullParameter(typeFactory, "");
        Checks.requireNonNullParameter((Object)descriptorFactories, "");
        Checks.requireNonNullParameter((Object)missingClasses, "");
        Checks.requireNonNullParameter(entryDeserializer, "");
        Checks.requireNonNullParameter(partsProvider, "");
        Checks.requireNonNullParameter(declarationFilter, "");
        Checks.requireNonNullParameter(extensionRegistry, "");
        Checks.requireNonNullParameter(typeChecker, "");
        Checks.requireNonNullParameter(conversionResolver, "");
        Checks.requireNonNullParameter(attributeSettings, "");
        Checks.requireNonNullParameter(attributeTranslators, "");
        this.storage = storage;
        this.moduleHandle = moduleHandle;
        this.settings = settings;
        this.dataFinder = dataFinder;
        // The casts narrow the wildcard parameter types to the exact field types. Generic types
        // are erased at run time, so no element is checked here.
        this.valueLoader = (ValueLoader<LoadedAnnotation, ConstantValue<?>>)valueLoader;
        this.fragmentProvider = fragmentProvider;
        this.localSettings = localSettings;
        this.errorReporter = errorReporter;
        this.lookupTracker = lookupTracker;
        this.typeFactory = typeFactory;
        this.descriptorFactories = (Iterable<DescriptorFactory>)descriptorFactories;
        this.missingClasses = missingClasses;
        this.entryDeserializer = entryDeserializer;
        this.partsProvider = partsProvider;
        this.declarationFilter = declarationFilter;
        this.extensionRegistry = extensionRegistry;
        this.typeChecker = typeChecker;
        this.conversionResolver = conversionResolver;
        this.attributeSettings = attributeSettings;
        this.attributeTranslators = (List<AttributeTranslator>)attributeTranslators;
        // This is created last because it receives this from inside the constructor. By this point
        // every other field is assigned, so anything the deserializer reads from it during its own
        // construction is already set.
        this.classDeserializer = new ClassDeserializer(this);
    }

    // Set bits in defaults replace the matching optional arguments with built-in values
    public Components(
            Storage storage,
            ModuleHandle moduleHandle,
            Settings settings,
            DataFinder dataFinder,
            ValueLoader valueLoader,
            FragmentProvider fragmentProvider,
            LocalSettings localSettings,
            ErrorReporter errorReporter,
            LookupTracker lookupTracker,
            TypeFactory typeFactory,
            Iterable descriptorFactories,
            MissingClasses missingClasses,
            EntryDeserializer entryDeserializer,
            PartsProvider partsProvider,
            DeclarationFilter declarationFilter,
            ExtensionRegistry extensionRegistry,
            TypeChecker typeChecker,
            ConversionResolver conversionResolver,
            AttributeSettings attributeSettings,
            List attributeTranslators,
            int defaults) {
        // Only five bits are tested: 0x2000 parts provider, 0x4000 declaration filter, 0x10000
        // type checker, 0x40000 attribute settings, 0x80000 attribute translators. For example,
        // defaults = 0x14000 replaces the declaration filter and the type checker and passes the
        // other arguments through unchanged. Other set bits have no effect here.
        this(storage,
                moduleHandle,
                settings,
                dataFinder,
                valueLoader,
                fragmentProvider,
                localSettings,
                errorReporter,
                lookupTracker,
                typeFactory,
                descriptorFactories,
                missingClasses,
                entryDeserializer,
                (defaults & 0x2000) != 0 ? PartsProvider.None.INSTANCE : partsProvider,
                (defaults & 0x4000) != 0 ? DeclarationFilter.Default.INSTANCE : declarationFilter,
                extensionRegistry,
                Components.selectTypeChecker(typeChecker, defaults),
                conversionResolver,
                (defaults & 0x40000) != 0 ? AttributeSettings.Default.INSTANCE : attributeSettings,
                Components.selectTranslators(attributeTranslators, defaults));
    }

    /**
     * When bit 0x10000 is set, the given checker is ignored and a new default is built by the
     * factory on each call. Otherwise the argument is returned as is, and the private constructor
     * then rejects it if it is null.
     */
    private static TypeChecker selectTypeChecker(TypeChecker typeChecker, int defaults) {
        if ((defaults & 0x10000) != 0) {
            TypeChecker.Factory factory = TypeChecker.FACTORY;
            TypeChecker defaultChecker = TypeChecker.Factory.createDefault();
            return defaultChecker;
        }
        return typeChecker;
    }

    /**
     * With bit 0x80000 set, this returns a one-element immutable list that holds only the default
     * translator. The caller's list is discarded.
     */
    private static List selectTranslators(List attributeTranslators, int defaults) {
        if ((defaults & 0x80000) != 0) {
            List defaultTranslators = Collections.singletonList(DefaultAttributeTranslator.INSTANCE);
            Checks.requireNonNullValue(defaultTranslators, "");
            return defaultTranslators;
        }
        return attributeTranslators;
    }

    /**
     * containerSource is the only argument that is not null-checked, so it may be null. The
     * fragment must also be a Declaration, or the cast throws ClassCastException. The new context
     * always starts with null for the next-to-last argument and an empty item list.
     */
    public final DecodingContext createContext(PackageFragment fragment, NameResolver nameResolver, TypeTable typeTable, RequirementTable requirementTable, MetadataVersion metadataVersion, ContainerSource containerSource) {
        Checks.requireNonNullParameter(fragment, "");
        Checks.requireNonNullParameter(nameResolver, "");
        Checks.requireNonNullParameter(typeTable, "");
        Checks.requireNonNullParameter(requirementTable, "");
        Checks.requireNonNullParameter(metadataVersion, "");
        Declaration declaration = (Declaration)fragment;
        List emptyList = (List)EmptyItems.INSTANCE;
        return new DecodingContext(this, nameResolver, declaration, typeTable, requirementTable, metadataVersion, containerSource, null, emptyList);
    }
}
