/*
 * Forwards a click on its view to the verifier page's action handler.
 */
package o;

import android.view.View;

public final class InternalVerifierClickListener implements View.OnClickListener {

    private VerifierPage page;

    public InternalVerifierClickListener(VerifierPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        VerifierPage.onActionClicked(this.page);
    }
}
