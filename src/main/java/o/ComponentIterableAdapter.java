/*
 * Adapts the owner's static accessor to the functional interface by casting each item to
 * getComponentslambda0 and returning the Iterable the owner produces for it.
 */
package o;

final class ComponentIterableAdapter implements finishAfterTransition.onActivityLayout {
    private final r8lambdaKXTSuE_2fXoIMLtth7weupLz7Q owner;

    public ComponentIterableAdapter(r8lambdaKXTSuE_2fXoIMLtth7weupLz7Q owner) {
        this.owner = owner;
    }

    @Override
    public final Iterable extraCallback(Object item) {
        return r8lambdaKXTSuE_2fXoIMLtth7weupLz7Q.access$1300(this.owner, (getComponentslambda0) item);
    }
}
