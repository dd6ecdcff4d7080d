package o;

/**
 * Adds two onRestoreInstanceState getters and one getComponentslambda0 getter to its parent
 * interface.
 */
public interface StateComponentHolder extends FirebaseSessionsRegistrarExternalSyntheticLambda3 {
    onRestoreInstanceState getPrimaryState();

    onRestoreInstanceState getSecondaryState();

    getComponentslambda0 getComponent();
}
