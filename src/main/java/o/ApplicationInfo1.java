/*
 * Click listener that ignores the clicked view and passes its stored state to the static
 * setApplicationProcessState.onMessageChannelReady.
 */
package o;

import android.view.View;

public final class ApplicationInfo1 implements View.OnClickListener {
    private setApplicationProcessState extraCallback;

    public ApplicationInfo1(setApplicationProcessState state) {
        this.extraCallback = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        setApplicationProcessState.onMessageChannelReady(this.extraCallback);
    }
}
