/*
 * A descriptor scope bound to one owner. At construction it builds its lookup context from the
 * container's rule tables. It then merges names from the component set's name providers into both
 * the name check and the contributed descriptors. Each classifier lookup is reported to the lookup
 * tracker together with the owner. The extra, auxiliary and supplementary name sets all return the
 * shared EmptyNameSet instance, and addExtraDeclarations adds nothing.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ConditionalFilter extends DescriptorScope {
    private final ScopeOwner owner;
    private final String description;
    /**
     * Read once from owner.getPath() in the constructor; it is both the key for provider queries
     * and the prefix of every id that createId builds.
     */
    private final NamePath ownerPath;

    @Override
    public final Collection getContributed(KindFilter filter, UnaryFunction nameFilter) {
        // Superclass descriptors come first; provider names for this owner's path are gathered
        // separately and appended after them by CollectionUtils.plus.
        Collection collection = computeDescriptors(filter, nameFilter, LookupOrigins.WHEN_GET_ALL_DESCRIPTORS);
        Iterable<SessionInfo> providers = context.components.nameProviders;
        Collection collection1 = new ArrayList<>();
        for (SessionInfo info : providers) {
            CollectionUtils.addAll(collection1, info.namesFor(this.ownerPath));
        }
        return (Collection) CollectionUtils.plus(collection, collection1);
    }

    public ConditionalFilter(ScopeOwner owner, ProtoTypes.Container container, FormModelCreator creator,
            ContainerSource source, ComponentSet components, Slide2Binding binding, String description,
            ValueSource<? extends Collection<UbColors>> nameSource) {
        // The container's rule and requirement tables are wrapped into rule objects for the new
        // context, and its functions, properties and type aliases go straight to the superclass.
        super(binding.createContext(owner, creator, new SettingRules(container.ruleTable),
                RequirementRules.Factory.create(container.requirementTable), source, components),
                container.functions, container.properties, container.typeAliases, nameSource);
        this.owner = owner;
        this.description = description;
        ownerPath = owner.getPath();
    }

    @Override
    protected final boolean containsName(UbColors name) {
        if (!super.containsName(name)) {
            Iterable<SessionInfo> providers = context.components.nameProviders;
            // An empty provider collection answers false without creating an iterator. Any other
            // Iterable is walked until some provider contains this path and name, giving true, or
            // until it runs out, giving false.
            if (!(providers instanceof Collection) || !((Collection) providers).isEmpty()) {
                Iterator<SessionInfo> iterator = providers.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!iterator.next().contains(this.ownerPath, name));
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    protected final QualifiedId createId(UbColors name) {
        return new QualifiedId(ownerPath, name);
    }

    @Override
    public final Classifier getClassifier(UbColors name, LookupOrigin origin) {
        // The lookup is recorded before delegating, so it is tracked even when the superclass
        // finds no classifier.
        SessionsSettings.recordLookup(context.components.lookupTracker, origin, owner, name);
        return super.getClassifier(name, origin);
    }

    @Override
    public final void recordLookup(UbColors name, LookupOrigin origin) {
        SessionsSettings.recordLookup(context.components.lookupTracker, origin, owner, name);
    }

    @Override
    public final String toString() {
        return description;
    }

    @Override
    protected final Set<UbColors> getExtraNames() {
        return (Set) EmptyNameSet.INSTANCE;
    }

    @Override
    protected final Set<UbColors> getAuxiliaryNames() {
        return (Set) EmptyNameSet.INSTANCE;
    }

    @Override
    protected final Set<UbColors> getSupplementaryNames() {
        return (Set) EmptyNameSet.INSTANCE;
    }

    @Override
    protected final void addExtraDeclarations(Collection<Declaration> result,
            UnaryFunction<? super UbColors, Boolean> nameFilter) {
    }
}
