/*
 * Receives the outcome of one setupProgressBar resolution run for a launchHomeScreen. Each
 * accepted descriptor is handed to setupProgressBar.onActivityLayout with null and appended to the
 * results list the caller owns. A reported conflict between two descriptors aborts with
 * IllegalStateException.
 */
package o;

import java.util.ArrayList;

public final class launchHomeScreen$onActivityResized extends getFormPresenter {
    private ArrayList<FirebaseSessionsRegistrarExternalSyntheticLambda0> results;
    private launchHomeScreen screen;

    @Override
    public final void onActivityLayout(getComponentslambda1 descriptor) {
        createExceptionWithGenericMessage.ICustomTabsCallback(descriptor, "");
        setupProgressBar.onActivityLayout(descriptor, null);
        this.results.add(descriptor);
    }

    @Override
    public final void onActivityLayout(getComponentslambda1 descriptor, getComponentslambda1 other) {
        createExceptionWithGenericMessage.ICustomTabsCallback(descriptor, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(other, "");
        // The message names the screen's onActivityLayout value and both descriptors.
        throw new IllegalStateException(("Conflict in scope of " + this.screen.onActivityLayout + ": " + descriptor + " vs " + other).toString());
    }

    launchHomeScreen$onActivityResized(ArrayList<FirebaseSessionsRegistrarExternalSyntheticLambda0> results, launchHomeScreen screen) {
        this.results = results;
        this.screen = screen;
    }
}
