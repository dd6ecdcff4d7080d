/*
 * Context-bound element that always reports itself as non-empty; a copy is rebuilt for the new
 * parent context with no other state.
 */
package o;

final class EmptyCheckFalse extends ContextElement {
    public EmptyCheckFalse(ElementContext context) {
        super(context);
    }

    @Override
    public final Element copyWith(ElementContext parentContext) {
        return new EmptyCheckFalse(parentContext);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
