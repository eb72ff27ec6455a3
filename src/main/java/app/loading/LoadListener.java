/*
 * Callbacks for load results, network errors, restarts and refreshes; data may be null.
 */
package app.loading;

public interface LoadListener {

    void onNetworkError(boolean asForeground);

    void onRestart();

    void onRefresh();

    void onLoadFinished(Object data);

}
