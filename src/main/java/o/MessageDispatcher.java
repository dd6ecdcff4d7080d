/*
 * Turns annotation data stored on message objects into lists of Filter and resolves constant
 * values for properties. Each list loader reads an extension list of Messages.Item through a
 * mapping held in the ResolverRegistry, treats a missing list as empty, and passes each item
 * together with a NameTable to a ResultAdapter built once from the flow context and session store.
 * The output has one Filter per item, in input order. loadConstant instead finds a single
 * extension value and resolves it through the same adapter, while loadDefaultValue returns null.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageDispatcher implements Dispatcher {

    private final ResolverRegistry resolverRegistry;
    private final ResultAdapter resultAdapter;

    /**
     * The registry supplies every extension mapping the loaders read, and the single adapter
     * created here is shared by all of them.
     */
    public MessageDispatcher(FlowContext flowContext, SessionStore sessionStore, ResolverRegistry resolverRegistry) {
        this.resolverRegistry = resolverRegistry;
        this.resultAdapter = new ResultAdapter(flowContext, sessionStore);
    }

    /**
     * Items here resolve against the NameTable the caller passes, not one taken from a scope.
     */
    @Override
    public final List<Filter> loadReceiverFilters(Messages.Receiver receiver, NameTable callableEntry) {
        List list = receiver.getExtension(this.resolverRegistry.receiverAnnotations);
        // A null extension list becomes the shared empty list, so the caller then gets a new empty
        // ArrayList rather than null.
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        // Capacity is the item count when the list is a Collection, else 10; with three items the
        // ArrayList starts at capacity 3 and ends holding three filters in the same order.
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, callableEntry));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadMessageFilters(Scope contractEntry, Message message, CallableKind element) {
        List list;
        // The mapping depends on the message kind: Function and Constructor each have one, while a
        // Property needs the callable kind to choose among the property, getter and setter
        // mappings. Any other message, or a Property with another kind, raises
        // IllegalStateException before anything is read.
        if (message instanceof Messages.Function) {
            list = ((Messages.Function) message).getExtension(this.resolverRegistry.functionAnnotations);
        } else if (message instanceof Messages.Constructor) {
            list = ((Messages.Constructor) message).getExtension(this.resolverRegistry.constructorAnnotations);
        } else {
            if (!(message instanceof Messages.Property)) {
                throw new IllegalStateException("Unknown message: " + message);
            }
            switch (element) {
                case PROPERTY:
                    list = ((Messages.Property) message).getExtension(this.resolverRegistry.propertyAnnotations);
                    break;
                case PROPERTY_GETTER:
                    list = ((Messages.Property) message).getExtension(this.resolverRegistry.getterAnnotations);
                    break;
                case PROPERTY_SETTER:
                    list = ((Messages.Property) message).getExtension(this.resolverRegistry.setterAnnotations);
                    break;
                default:
                    throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        }
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadModifierFilters(Scope contractEntry, Message message, CallableKind element, int n, Messages.Modifiers annotatedCallableKind) {
        // The list comes from the modifiers object's own extension, and its items resolve against
        // the scope's name table.
        List list = annotatedCallableKind.getExtension(this.resolverRegistry.modifierAnnotations);
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadMessageReceiverFilters(Scope contractEntry, Message message, CallableKind element) {
        // Only the message kind is validated here; the result is always empty.
        if (message instanceof Messages.Constructor) {
            Extensions.Mapping<Messages.Constructor, List<Messages.Item>> constructorReceiverAnnotations = this.resolverRegistry.constructorReceiverAnnotations;
        } else {
            // A Function message reaches this throw, unlike in loadMessageFilters; only
            // Constructor messages, and Property messages with one of the three property kinds,
            // get through to the empty result.
            if (!(message instanceof Messages.Property)) {
                throw new IllegalStateException("Unknown message: " + message);
            }
            switch (element) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER: {
                    Extensions.Mapping<Messages.Property, List<Messages.Item>> propertyReceiverAnnotations = this.resolverRegistry.propertyReceiverAnnotations;
                    break;
                }
                default:
                    throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: " + element);
            }
        }
        Iterable iterable = (Iterable) (List) EmptyLists.LIST;
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final Object loadDefaultValue(Scope contractEntry, Messages.Property proto, Attributes extensionRegistry) {
        return null;
    }

    @Override
    public final Object loadConstant(Scope contractEntry, Messages.Property proto, Attributes extensionRegistry) {
        // A property lacking the constant-value extension yields null; otherwise the found value
        // is resolved with the given attributes and the scope's name table.
        Messages.Item.Argument.Obj value = Resolver.findExtension((Extensions.Extendable) proto, this.resolverRegistry.constantValue);
        if (value == null) {
            return null;
        }
        return this.resultAdapter.resolveValue(extensionRegistry, value, contractEntry.nameTable);
    }

    @Override
    public final List<Filter> loadCallbackFilters(Scope.Callback callback) {
        // The callback supplies both the proto whose extension is read and the name table its
        // items resolve against.
        List list = callback.proto.getExtension(this.resolverRegistry.callbackAnnotations);
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, callback.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadValueFilters(Messages.Value type, NameTable callableEntry) {
        // As in loadReceiverFilters, items resolve against the NameTable passed by the caller.
        List list = type.getExtension(this.resolverRegistry.valueAnnotations);
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, callableEntry));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadTypeFilters(Scope contractEntry, Messages.Type annotatedCallableKind) {
        // The list is read from the type's extension, and its items resolve against the scope's
        // name table.
        List list = annotatedCallableKind.getExtension(this.resolverRegistry.typeAnnotations);
        Iterable iterable = (Iterable) (list == null ? (List) EmptyLists.LIST : list);
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadPropertyDelegateFilters(Scope contractEntry, Messages.Property proto) {
        // Nothing is read from the property here; the result is always empty.
        Extensions.Mapping<Messages.Property, List<Messages.Item>> propertyDelegateAnnotations = this.resolverRegistry.propertyDelegateAnnotations;
        Iterable iterable = (Iterable) (List) EmptyLists.LIST;
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }

    @Override
    public final List<Filter> loadPropertyFieldFilters(Scope contractEntry, Messages.Property proto) {
        // Nothing is read from the property here; the result is always empty.
        Extensions.Mapping<Messages.Property, List<Messages.Item>> propertyFieldAnnotations = this.resolverRegistry.propertyFieldAnnotations;
        Iterable iterable = (Iterable) (List) EmptyLists.LIST;
        int size = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection<Filter> collection = (Collection) new ArrayList<>(size);
        for (Messages.Item item : (Iterable<Messages.Item>) iterable) {
            collection.add(this.resultAdapter.deserialize(item, contractEntry.nameTable));
        }
        return (List) collection;
    }
}
