/*
 * Click listener that stores a handler, a trace context and a position at construction. On each
 * click it passes all three to FirstDrawHandler.handleClick and ignores the clicked view.
 */
package o;

import android.view.View;

public final class FirstDrawClickListener implements View.OnClickListener {
    private FirstDrawHandler listener;
    private TraceContext trace;
    private int position;

    public FirstDrawClickListener(FirstDrawHandler firstDrawHandler, TraceContext ctxTrace, int index) {
        listener = firstDrawHandler;
        trace = ctxTrace;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        FirstDrawHandler.handleClick(listener, trace, position);
    }
}
