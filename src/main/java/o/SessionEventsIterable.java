/*
 * A singleton finishAfterTransition.onActivityLayout that casts its argument to SessionEvents and
 * returns the iterable that NetworkCodeResponseImpl.access$1100 gives for it.
 */
package o;

final class SessionEventsIterable implements finishAfterTransition.onActivityLayout {
    public static final SessionEventsIterable INSTANCE = new SessionEventsIterable();

    public SessionEventsIterable() {
    }

    @Override // o.finishAfterTransition.onActivityLayout
    public final Iterable extraCallback(Object obj) {
        return NetworkCodeResponseImpl.access$1100((SessionEvents) obj);
    }
}
