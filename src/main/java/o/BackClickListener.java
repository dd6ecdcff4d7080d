package o;

import android.view.View;

/** The scan screen's back arrow: closes the screen without a result. */
final class BackClickListener implements View.OnClickListener {
    private final BarcodeCaptureActivity activity;

    BackClickListener(BarcodeCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BarcodeCaptureActivity.finishActivity(this.activity);
    }
}
