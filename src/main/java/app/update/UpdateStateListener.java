/*
 * Callback that receives each in-app update status change.
 */
package app.update;

public interface UpdateStateListener {
	void onStateChanged(AppUpdateStatus status);
}
