/*
 * Callbacks for page start, page finish, load errors and load progress.
 */
package webview;

public interface WebViewCallbacks {
    void onPageStarted(String url);
    void onPageFinished(String url);
    void onReceivedError(String description);
    void onLoadProgress(int progressBar);
}
