/*
 * Runnable that captures a handler, a flag, a Uri and two strings at construction. When run, it
 * passes them unchanged to UriActionHandler.access$1100, so that call happens on whichever thread
 * executes the task.
 */
package app;

import android.net.Uri;

final class UriActionTask implements Runnable {
    private final boolean flag;
    private final Uri uri;
    private final String firstText;
    private final String secondText;
    private final UriActionHandler handler;

    UriActionTask(UriActionHandler handler, boolean flag, Uri uri, String firstText, String secondText) {
        this.flag = flag;
        this.uri = uri;
        this.firstText = firstText;
        this.secondText = secondText;
        this.handler = handler;
    }

    @Override
    public final void run() {
        UriActionHandler.access$1100(this.handler, this.flag, this.uri, this.firstText, this.secondText);
    }
}
