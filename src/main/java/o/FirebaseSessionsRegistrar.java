/*
 * Supplies one synthetic abstract interface class, named by the cloneable key, as the only class
 * of the base package that SessionInfo callers can request. The class node is built lazily: the
 * constructor wraps a NodeFactory in a lazy value from the storage condition. canCreate answers
 * from the static keys alone, while createClass and getAllClasses pull the node through
 * resolveNode. When built, the node takes its container from the factory function (the Filter
 * singleton by default), gets Any as its single supertype, and is given a FirebaseSessions scope.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FirebaseSessionsRegistrar implements SessionInfo {

    /**
     * Single delegated-property handle for the lazily built class; resolveNode only passes it to
     * checkParameter before reading the lazy value.
     */
    private static PropertyHandle<Object>[] $$delegatedProperties = new PropertyHandle[]{ReflectionSupport.readOnlyProperty((ReadOnlyPropertyRef) new PropertyRefImpl((ContainerRef) ReflectionSupport.classRef(FirebaseSessionsRegistrar.class), "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Package that canCreate and getAllClasses compare against, and that the default Filter
     * factory looks up.
     */
    private static final QualifiedName anyName = DataCollectionStatus.basePackage;
    /**
     * Short class name that canCreate checks and that the built node receives; assigned once in
     * the static block.
     */
    private static final UbColors anyKey;
    /**
     * Full class key; createClass accepts only this key.
     */
    private static final ClassKey anySpec;

    private final ModuleNode container;
    /**
     * Maps the module to the binding that becomes the built class's container; NodeFactory calls
     * it.
     */
    private final UnaryFunction<ModuleNode, Binding> factory;
    /**
     * Wraps NodeFactory; resolveNode reads the class node through it.
     */
    private final LazyValue lazyNode;

    /**
     * Public constructor that uses the Filter singleton as the container factory.
     */
    public FirebaseSessionsRegistrar(ExternalOverridabilityCondition externalOverridabilityCondition, ModuleNode module) {
        this(externalOverridabilityCondition, module, (UnaryFunction) FirebaseSessionsRegistrar$Filter.INSTANCE);
    }

    static {
        // The short name and the class key both derive from the same cloneable name, so canCreate
        // and createClass agree on which class they serve.
        UbColors key = DataCollectionStatus.Names.cloneableName.shortName();
        Checks.checkValue(key, "");
        anyKey = key;
        ClassKey spec = ClassKey.of(DataCollectionStatus.Names.cloneableName.toQualified());
        Checks.checkValue(spec, "");
        anySpec = spec;
    }

    /**
     * Module and factory are assigned before the lazy value is created, because NodeFactory reads
     * both through the static getters when it is first invoked.
     */
    private FirebaseSessionsRegistrar(ExternalOverridabilityCondition externalOverridabilityCondition, ModuleNode module, UnaryFunction<? super ModuleNode, ? extends Binding> function) {
        Checks.checkParameter(externalOverridabilityCondition, "");
        Checks.checkParameter(module, "");
        Checks.checkParameter(function, "");
        this.container = module;
        this.factory = (UnaryFunction<ModuleNode, Binding>) function;

        // Builds the class node on first access of the lazy value.
        final class NodeFactory extends AbstractLambda implements NullaryFunction {
            private FirebaseSessionsRegistrar registrar;
            private ExternalOverridabilityCondition condition;

            @Override
            public final Object invoke() {
                // Resolves the container binding through the factory; with the default Filter this
                // is the first core fragment of the base package.
                Binding binding = (Binding) FirebaseSessionsRegistrar.getFactory(registrar)
                        .invoke(FirebaseSessionsRegistrar.getContainer(registrar));
                UbColors key = FirebaseSessionsRegistrar.getAnyKey();
                ModalityKind modality = ModalityKind.ABSTRACT;
                DeclarationKind kind = DeclarationKind.INTERFACE;
                // The module's built-in Any type becomes the single entry of the supertype list
                // built below.
                TypeNode type = FirebaseSessionsRegistrar.getContainer(registrar)
                        .builtIns().classByName("Any").getValue();
                if (type == null) {
                    NodeUtils.reportNull(50);
                }
                List list = Collections.singletonList(type);
                Checks.checkValue(list, "");
                Collection collection = (Collection) list;
                SessionEvent source = SessionEvent.NONE;
                ExternalOverridabilityCondition condition1 = condition;
                // Creates an abstract interface with source NONE, using the shared storage
                // condition.
                ClassNodeImpl node = new ClassNodeImpl(binding, key, modality, kind, collection,
                        source, condition1);
                ExternalOverridabilityCondition condition2 = condition;
                // Initializes the node with a FirebaseSessions scope built from the same condition
                // and the node itself, an empty element set, and null.
                node.initialize((NodeScope) new FirebaseSessions(condition2,
                        (ClassNode) node), (Set) EmptyElementSet.INSTANCE, null);
                return node;
            }

            NodeFactory(FirebaseSessionsRegistrar registrar, ExternalOverridabilityCondition condition) {
                super(0);
                this.registrar = registrar;
                this.condition = condition;
            }
        }
        // Creating the lazy value comes last, so the factory captures a registrar whose fields are
        // already assigned.
        this.lazyNode = externalOverridabilityCondition.createLazyValue((NullaryFunction) new NodeFactory(this, externalOverridabilityCondition));
    }

    public static final QualifiedName getAnyName() {
        return anyName;
    }

    public static final UnaryFunction getFactory(FirebaseSessionsRegistrar registrar) {
        return registrar.factory;
    }

    public static final ClassKey getAnySpec() {
        return anySpec;
    }

    public static final ModuleNode getContainer(FirebaseSessionsRegistrar registrar) {
        return registrar.container;
    }

    public static final UbColors getAnyKey() {
        return anyKey;
    }

    /**
     * Both class-returning methods go through here, so the node is first built on whichever of
     * them needs it first.
     */
    private final ClassNodeImpl resolveNode() {
        LazyValue lazyValue = this.lazyNode;
        PropertyHandle<Object> property = $$delegatedProperties[0];
        Checks.checkParameter(lazyValue, "");
        Checks.checkParameter(property, "");
        return (ClassNodeImpl) lazyValue.invoke();
    }

    @Override // o.SessionInfo
    public final boolean canCreate(QualifiedName packageName, UbColors name) {
        Checks.checkParameter(packageName, "");
        Checks.checkParameter(name, "");
        // True only for the exact pair of the cloneable short name and the base package; for
        // example, the right name in any other package gives false. The lazy node is never built
        // here.
        return Checks.areEqual(name, anyKey) && Checks.areEqual(packageName, anyName);
    }

    @Override // o.SessionInfo
    public final ClassNode createClass(ClassKey key) {
        Checks.checkParameter(key, "");
        // Any other key returns null without reading the lazy value.
        if (Checks.areEqual(key, anySpec)) {
            return (ClassNode) resolveNode();
        }
        return null;
    }

    @Override // o.SessionInfo
    public final Collection<ClassNode> getAllClasses(QualifiedName packageName) {
        Checks.checkParameter(packageName, "");
        // The base package yields a one-element set holding the built class; any other package
        // yields the shared empty set.
        if (Checks.areEqual(packageName, anyName)) {
            Set<ClassNode> singleton = Collections.singleton((ClassNode) resolveNode());
            Checks.checkValue(singleton, "");
            return singleton;
        }
        return (Collection) EmptyElementSet.INSTANCE;
    }

    /**
     * Holder with no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
