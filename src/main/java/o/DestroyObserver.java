package o;

public final class DestroyObserver implements getCornerRadii {
    public final setVerticalGap owner;
    public final setInteractionEnabled token;

    @Override // o.getCornerRadii
    public final void extraCallbackWithResult(getTitleLayout source, getContentLayout.onActivityLayout event) {
        setVerticalGap owner = this.owner;
        setInteractionEnabled token = this.token;
        // Only ON_DESTROY forwards the token to the owner; every other lifecycle event is ignored.
        if (event == getContentLayout.onActivityLayout.ON_DESTROY) {
            owner.extraCallbackWithResult(token);
        }
    }

    public DestroyObserver(setVerticalGap owner, setInteractionEnabled token) {
        this.owner = owner;
        this.token = token;
    }
}
