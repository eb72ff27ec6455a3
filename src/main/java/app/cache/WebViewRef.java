/*
 * Holds a WebView weakly, so the garbage collector may still reclaim it.
 */
package app.cache;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView>{

    public WebViewRef(final WebView rWebView) {
        super(rWebView);
    }
}
