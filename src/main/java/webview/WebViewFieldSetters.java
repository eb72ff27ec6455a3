package webview;

import navigation.Navigator;

import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity;

/**
 * Static setter for the injected field of {@link WebViewActivity}.
 */
public abstract class WebViewFieldSetters {
    /**
     * Assigns the field directly; the previous navigator is replaced.
     */
    public static void setNavigator(WebViewActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
