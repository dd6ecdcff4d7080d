/*
 * Classifies elements by the node their root anchor points to, and reads back the entry layout
 * that buildChildren creates. buildChildren lays out entries as leading elements, an optional
 * receiver, the main elements and one final element. It records a PARCEL slot for a receiver and
 * the leading count under BINDER in the session. countMatchedEntries, getMatchedChild,
 * getChildElements and getSiblings look those same slots up through Registry for the element's key
 * to slice its children. resolveClassification drives isResolved and hasNode, and each accessor
 * calls hasNode first.
 */
package app;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ElementClassifier {
    /**
     * True only when the root anchor exists and classifies as SuspendFunction; a missing anchor
     * yields null, which never equals it.
     */
    public static final boolean isResolved(Element element) {
        Preconditions.checkNotNull(element, "");
        Anchor anchor = element.getRoot().getAnchor();
        return (anchor != null ? resolveClassification((Node) anchor) : null) == Classification.SuspendFunction;
    }

    /**
     * Unlike isResolved, this accepts both Function and SuspendFunction; it is false when the root
     * has no anchor.
     */
    public static final boolean hasNode(Element element) {
        Preconditions.checkNotNull(element, "");
        Anchor anchor = element.getRoot().getAnchor();
        return anchor != null && isCheckedNode((Node) anchor);
    }

    private static boolean isCheckedNode(Node node) {
        Preconditions.checkNotNull(node, "");
        Classification classification = resolveClassification(node);
        return classification == Classification.Function || classification == Classification.SuspendFunction;
    }

    /**
     * Returns null for anything that is not a valid ComponentNode, when the label is null and the
     * text contains a '<', and when the text is empty; otherwise the result comes from
     * Resolver.resolve, or is null when nothing matches.
     */
    public static final Classification resolveClassification(Node node) {
        Preconditions.checkNotNull(node, "");
        boolean isComponent = node instanceof ComponentNode;
        Classification classification = null;
        if (!isComponent) {
            return null;
        }
        if (!NodeFactory.isNodeValid(node)) {
            return null;
        }
        Annotations annotations = AnnotationReader.readAnnotations(node);
        if (annotations.label == null) {
            String text = annotations.text;
            if (text == null) {
                Annotations.reportNullText(4);
            }
            // 60 is '<'
            if (text.indexOf(60) >= 0) {
                return classification;
            }
        }
        // Only labeled annotations or text without '<' get this far; an empty text skips
        // resolution and leaves the result null.
        if (!annotations.text.isEmpty()) {
            Classification.Resolver resolver = Classification.resolver;
            String text = annotations.parent().text;
            if (text == null) {
                Label.reportNullName(1);
            }
            Preconditions.checkNotNullExpressionValue(text, "");
            Key key = annotations.keyHolder().key();
            Preconditions.checkNotNullExpressionValue(key, "");
            Preconditions.checkNotNull(text, "");
            Preconditions.checkNotNull(key, "");
            // Resolution uses the parent annotation's text and the key holder's key, not this
            // node's own text; a match carries the classification in its element field.
            Classification.Resolver.Match result = Classification.Resolver.resolve(text, key);
            if (result != null) {
                classification = result.element;
            }
        }
        return classification;
    }

    /**
     * Returns the leading count: the Counter stored under keyLabel in the element's BINDER record,
     * or 0 when there is no such record. buildChildren stores Counter(leading.size()) under the
     * same slot and label, so two leading elements give 2 here.
     */
    private static int countMatchedEntries(Element element) {
        Preconditions.checkNotNull(element, "");
        Record record = Registry.lookup(element.getKey()).find(Keys.Slot.BINDER);
        if (record == null) {
            return 0;
        }
        Value value = Lookup.get(record.getFields(), Keys.keyLabel);
        Preconditions.checkNotNullParameter(value, "");
        // The stored value must be a Counter whose value is a Number; any other type fails the
        // cast with ClassCastException.
        return ((Number) ((Counter) value).getValue()).intValue();
    }

    /**
     * With a PARCEL record, returns the child at index equal to the leading count, which in
     * buildChildren's layout is the receiver right after the leading entries (2 leading entries
     * give index 2); without PARCEL it returns null.
     */
    public static final Element getMatchedChild(Element element) {
        Preconditions.checkNotNull(element, "");
        hasNode(element);
        if (Registry.lookup(element.getKey()).find(Keys.Slot.PARCEL) != null) {
            int count = countMatchedEntries(element);
            return ((Entry) element.children().get(count)).element();
        }
        return null;
    }

    /**
     * Returns the elements of the first leading-count children, in order; a zero count returns the
     * shared empty list instead of a new one.
     */
    public static final List<Element> getChildElements(Element element) {
        Preconditions.checkNotNull(element, "");
        hasNode(element);
        int count = countMatchedEntries(element);
        List siblings;
        if (count == 0) {
            siblings = (List) EmptyListHolder.INSTANCE;
        } else {
            Iterable<Entry> iterable = (Iterable) element.children().subList(0, count);
            Preconditions.checkNotNull(iterable, "");
            // subList always yields a Collection, so the capacity is the exact count; 10 is only
            // the fallback for plain iterables.
            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            Collection collection = (Collection) new ArrayList<>(capacity);
            for (Entry entry : iterable) {
                Element child = entry.element();
                Preconditions.checkNotNullExpressionValue(child, "");
                collection.add(child);
            }
            siblings = (List) collection;
        }
        return siblings;
    }

    /**
     * Returns the element of the first child entry, whatever the layout puts first: a leading
     * element, the receiver, a main element or the final one.
     */
    public static final Element getEntryElement(Element element) {
        Preconditions.checkNotNull(element, "");
        hasNode(element);
        Element child = Lists.first(element.children()).element();
        Preconditions.checkNotNullExpressionValue(child, "");
        return child;
    }

    /**
     * Returns the main entries only: it starts after the leading entries, skips one more when
     * PARCEL marks a receiver, and stops before the final entry. Example: 2 leading, a receiver, 3
     * elements and a last element give 7 entries and subList(3, 6).
     */
    public static final List<Entry> getSiblings(Element element) {
        Preconditions.checkNotNull(element, "");
        hasNode(element);
        List<Entry> list = element.children();
        int count = countMatchedEntries(element);
        Preconditions.checkNotNull(element, "");
        // The receiver offset is added only when hasNode also holds, so with PARCEL present but
        // hasNode false, the receiver entry comes back as the first sibling.
        return list.subList(count + (hasNode(element) && Registry.lookup(element.getKey()).find(Keys.Slot.PARCEL) != null ? 1 : 0), list.size() - 1);
    }

    /**
     * Builds a Label only when the first field of the element's SERVICE_STUB record is a
     * StringValue whose name passes Label.isValid; a missing record, a non-string field, a null
     * value or an invalid name all give null.
     */
    public static final Label getLabelColors(Element element) {
        Preconditions.checkNotNull(element, "");
        Record record = Registry.lookup(element.getKey()).find(Keys.Slot.SERVICE_STUB);
        Label label = null;
        if (record == null) {
            return null;
        }
        Object firstValue = Lists.first(record.getFields().values());
        Value value;
        if (firstValue instanceof StringValue) {
            value = (StringValue) firstValue;
        } else {
            value = null;
        }
        if (value != null) {
            String name = (String) value.getValue();
            if (name != null) {
                if (!Label.isValid(name)) {
                    name = null;
                }
                if (name != null) {
                    if (name == null) {
                        Label.reportNullName(5);
                    }
                    label = new Label(name, false);
                }
            }
        }
        return label;
    }

    /**
     * Lays out the entry list, picks a node for the argument count, adds PARCEL and BINDER markers
     * to the session as needed, and wraps session, node and entries in a chain. receiver may be
     * null; leading, elements, lastElement, session and nodeFactory must not be.
     */
    public static final NodeChain buildChildren(NodeFactory nodeFactory, SessionPublisher session, Element receiver, List<? extends Element> leading, List<? extends Element> elements, List<Label> labels, Element lastElement, boolean fromBuiltins) {
        Preconditions.checkNotNull(nodeFactory, "");
        Preconditions.checkNotNull(session, "");
        Preconditions.checkNotNull(leading, "");
        Preconditions.checkNotNull(elements, "");
        Preconditions.checkNotNull(lastElement, "");
        Preconditions.checkNotNull(leading, "");
        Preconditions.checkNotNull(elements, "");
        Preconditions.checkNotNull(lastElement, "");
        Preconditions.checkNotNull(nodeFactory, "");
        int elementCount = elements.size();
        int leadingCount = leading.size();
        int receiverOffset = 1;
        int receiverSize = receiver != null ? 1 : 0;
        // The capacity covers every entry: leading, main, the optional receiver and the one final
        // element.
        AbstractCollection entries = new ArrayList<>(elementCount + leadingCount + receiverSize + 1);
        Iterable iterable = (Iterable) leading;
        Preconditions.checkNotNull(iterable, "");
        int leadingCapacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
        Collection leadingEntries = (Collection) new ArrayList<>(leadingCapacity);
        for (Element item : (Iterable<Element>) iterable) {
            Preconditions.checkNotNull(item, "");
            leadingEntries.add((Entry) new EntryImpl(item));
        }
        // Leading entries go first, because the readers slice children by the leading count from
        // index 0.
        entries.addAll((Collection) (List) leadingEntries);
        Collection target = (Collection) entries;
        Entry receiverEntry;
        if (receiver != null) {
            Preconditions.checkNotNull(receiver, "");
            receiverEntry = (Entry) new EntryImpl(receiver);
        } else {
            receiverEntry = null;
        }
        Preconditions.checkNotNull(target, "");
        if (receiverEntry != null) {
            target.add(receiverEntry);
        }
        int index = 0;
        for (Object item : elements) {
            // index turns negative only after int overflow, so this stops lists longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Element element = (Element) item;
            Preconditions.checkNotNull(element, "");
            target.add((Entry) new EntryImpl(element));
            index++;
        }
        Preconditions.checkNotNull(lastElement, "");
        // The final element is always last, which is why getSiblings stops at size minus one.
        entries.add((Entry) new EntryImpl(lastElement));
        List entryList = (List) entries;
        // Counts every entry except lastElement: 2 leading, a receiver and 3 elements give 6,
        // while the entry list holds 7.
        int argumentCount = elements.size() + leading.size() + (receiver == null ? 0 : receiverOffset);
        Preconditions.checkNotNull(nodeFactory, "");
        ComponentNode componentNode;
        // The builtins path resolves the node through the node builder, using a key formatted from
        // Keys.keyName(argumentCount); otherwise the factory creates it from
        // Keys.keyFor(argumentCount).
        if (fromBuiltins) {
            Key keyText = Keys.keyText;
            String name = Keys.keyName(argumentCount);
            if (name == null) {
                Label.reportNullName(5);
            }
            Label label = new Label(name, false);
            Key text = new Key(keyText.formatter.format(label), keyText);
            componentNode = Resolvers.resolve(nodeFactory.getNodeBuilder(), text, Source.FROM_BUILTINS);
            // A failed builtins lookup is reported through NodeFactory.throwError instead of
            // returning a null node.
            if (componentNode == null) {
                NodeFactory.throwError(13);
            }
            if (componentNode == null) {
                NodeFactory.throwError(18);
            }
        } else {
            componentNode = nodeFactory.createNode(Keys.keyFor(argumentCount));
        }
        Preconditions.checkNotNullExpressionValue(componentNode, "");
        if (receiver != null) {
            Preconditions.checkNotNull(session, "");
            Preconditions.checkNotNull(nodeFactory, "");
            // With a receiver and no PARCEL in the session, the session is rebuilt by mapping each
            // item through ShouldLogSession with PARCEL and an empty map; an existing PARCEL entry
            // is left as it is.
            if (!session.has(Keys.Slot.PARCEL)) {
                SessionPublisher.Factory factory = SessionPublisher.factory;
                Iterable sessionItems = (Iterable) session;
                Key text = Keys.Slot.PARCEL;
                MapHolder emptyMap = MapHolder.EMPTY;
                Preconditions.checkNotNullParameter(emptyMap, "");
                Map map = (Map) emptyMap;
                session = SessionPublisher.Factory.create(Lists.map(sessionItems, new ShouldLogSession(nodeFactory, text, map)));
            }
        }
        if (!((Collection) leading).isEmpty()) {
            int leadingSize = leading.size();
            Preconditions.checkNotNull(session, "");
            Preconditions.checkNotNull(nodeFactory, "");
            // BINDER is added only when absent, so a session that already carries it keeps its
            // earlier count, and countMatchedEntries later reads that count.
            if (!session.has(Keys.Slot.BINDER)) {
                SessionPublisher.Factory factory = SessionPublisher.factory;
                Iterable sessionItems = (Iterable) session;
                Key binderKey = Keys.Slot.BINDER;
                Label keyLabel = Keys.keyLabel;
                Counter count = new Counter(leadingSize);
                Pair pair = new Pair<>(keyLabel, count);
                Preconditions.checkNotNull(pair, "");
                Map map = Collections.singletonMap(pair.key, pair.value);
                Preconditions.checkNotNullExpressionValue(map, "");
                session = SessionPublisher.Factory.create(Lists.map(sessionItems, new ShouldLogSession(nodeFactory, binderKey, map)));
            }
        }
        Preconditions.checkNotNull(session, "");
        // The chain is built from the possibly rebuilt session, not from the one passed in.
        return ChainBuilder.create(((Builder) Chains.INSTANCE).build(session), componentNode, entryList);
    }
}
