/*
 * Reduces an element to its innermost unwrapped form and rewraps it with an attachment when that
 * attachment differs from the element. Only primary and secondary element kinds can be rewrapped.
 */
package app;

public final class ContextUnwrapper {
    public static final Element unwrap(Element element, Attachment activity) {
        Checks.requireNonNull(element, "");
        Checks.requireNonNull(activity, "");
        Checks.requireNonNull(activity, "");
        // An attachment that is not a WrappedElement gives null here, so the result is simply the
        // innermost element.
        return wrapIfNeeded(element, activity instanceof WrappedElement ? ((WrappedElement)
                activity).getAttachment() : null);
    }

    public static final Element wrapIfNeeded(Element element, Attachment activity) {
        Element current;

        // Strip all wrappers down to the innermost element
        for (current = element;; current = ((WrappedElement) current).getInner()) {
            // A wrapper whose inner element is null fails this check partway down the chain.
            Checks.requireNonNull(current, "");
            if (!(current instanceof WrappedElement)) {
                break;
            }
        }

        // With a null attachment, or one equal to the innermost element, that element is returned
        // without a wrapper.
        if (activity != null) {
            if (!Checks.areEqual(activity, current)) {
                if (current instanceof PrimaryElement) {
                    return (Element) new PrimaryWrapper((PrimaryElement) current, activity);
                }
                if (current instanceof SecondaryElement) {
                    return (Element) new SecondaryWrapper((SecondaryElement) current, activity);
                }
                // Any innermost kind other than PrimaryElement or SecondaryElement cannot be
                // rewrapped.
                throw new UnsupportedElementException();
            }
        }
        return current;
    }
}
