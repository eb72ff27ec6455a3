/*
 * Controller contract for reloading a page and stepping back through history.
 */
package webview;

import listeners.ListenerHolder;

public interface WebController extends ListenerHolder {
    void reload();
    boolean canGoBack();
    void goBack();
}
