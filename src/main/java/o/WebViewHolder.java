/*
 * Keeps a WebViewOwner and a WebView together in final fields, without checking either.
 */
package o;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebViewOwner drawable;
    public final WebView webView;

    public WebViewHolder(WebViewOwner drawable, WebView webView) {
        this.drawable = drawable;
        this.webView = webView;
    }
}
