package webview;

import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;

/**
 * Injects the dependencies of a {@link WebViewActivity}.
 */
public interface WebViewInjector {
    /**
     * Called once per activity, from the context-available callback.
     */
    void inject(WebViewActivity instance);
}
