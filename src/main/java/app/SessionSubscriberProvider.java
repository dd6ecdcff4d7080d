/*
 * Singleton factory that wraps each element in a Wrapper holder. The cast to TypedElement makes an
 * element of any other type fail with ClassCastException. The wrapper returns its delegate as the
 * element, reports the default holder kind and prints as its class name followed by the delegate.
 */
package app;

public final class SessionSubscriberProvider implements HolderFactory {
    public static final SessionSubscriberProvider INSTANCE = new SessionSubscriberProvider();

    private SessionSubscriberProvider() {
    }

    @Override
    public final ElementHolder create(Element element) {
        Checks.checkNotNullParameter(element, "");
        return new Wrapper((TypedElement) element);
    }

    public static final class Wrapper implements ElementHolder {
        public final TypedElement delegate;

        public Wrapper(TypedElement element) {
            Checks.checkNotNullParameter(element, "");
            this.delegate = element;
        }

        @Override
        public final Element element() {
            // The cast holds when the wrapper came from create, since the delegate was an Element
            // there.
            return (Element) this.delegate;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName());
            sb.append(": ");
            sb.append(this.delegate);
            return sb.toString();
        }

        @Override
        public final HolderKind kind() {
            HolderKind kind = HolderKind.DEFAULT;
            Checks.checkNotNullValue(kind, "");
            return kind;
        }
    }
}
