package webview;

import app.feature.WindowInsetsHelper;

import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;

/**
 * Static setter for the injected field of {@link WebViewActivity}.
 */
public abstract class WebViewFieldSetters {
    /**
     * Assigns the field directly; the previous navigator is replaced.
     */
    public static void setNavigator(WebViewActivity instance, WindowInsetsHelper navigator) {
        instance.windowInsetSetter = navigator;
    }
}
