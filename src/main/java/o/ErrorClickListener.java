/*
 * Click handler that passes its stored errors to hasGaugeMetric.extraCallback on every click,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ErrorClickListener implements View.OnClickListener {
    private shouldRetryServerErrors errors;

    public ErrorClickListener(shouldRetryServerErrors errors) {
        this.errors = errors;
    }

    @Override
    public final void onClick(View view) {
        hasGaugeMetric.extraCallback(errors);
    }
}
