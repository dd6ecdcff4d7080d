/*
 * Lifecycle observer that forwards one token to its owner when the observed source is destroyed.
 */
package o;

public final class DestroyObserver implements getCornerRadii {
    public final setVerticalGap owner;
    public final MenuCallbacks token;

    @Override // o.getCornerRadii
    public final void extraCallbackWithResult(getTitleLayout source, getContentLayout.onActivityLayout event) {
        setVerticalGap owner = this.owner;
        MenuCallbacks token = this.token;
        // All other lifecycle events are ignored, so the owner gets the token only on ON_DESTROY.
        if (event == getContentLayout.onActivityLayout.ON_DESTROY) {
            owner.extraCallbackWithResult(token);
        }
    }

    public DestroyObserver(setVerticalGap owner, MenuCallbacks token) {
        this.owner = owner;
        this.token = token;
    }
}
