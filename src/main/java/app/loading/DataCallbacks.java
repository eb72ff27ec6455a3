/*
 * Host callbacks for a loader: lifecycle and visibility events, error text, data.
 */
package app.loading;

public interface DataCallbacks {
	void onStarted();
	void onCancelled();
	void onFinished();
	void onErrorMessage(String errorMessage);
	void reset();
	void onRefresh();
	void onReload();
	Object getData();
	void onHidden();
	void onShown();
}
