package webview;

/** Web controller whose operations do nothing. */
public final class NoOpWebController implements WebController {
    /**
     * Casts data to String, so any non-String argument throws ClassCastException before loadUrl
     * ignores it; null passes through.
     */
    @Override public void notifyChanged(Object data) { loadUrl((String) data); }
    public void loadUrl(String url) { }
    @Override public void reload() { }
    @Override public boolean canGoBack() { return false; }
    @Override public void goBack() { }
    public void setCallback(WebViewCallbacks l) { }
    /**
     * The cast throws for any listener that is not a WebViewCallbacks.
     */
    @Override public void setListener(Object listener) { setCallback((WebViewCallbacks) listener); }
}
