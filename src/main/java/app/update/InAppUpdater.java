/*
 * Declares operations for requesting, starting and completing an in-app update, and for
 * registering listeners for its state.
 */
package app.update;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InAppUpdater {
	void completeUpdate();

	void startUpdateFlow(Function0<Unit> startDownloadCallback, Activity activity);

	void requestUpdate(Activity activity);

	void registerListener(UpdateStateListener listener);

	void unregisterListener(UpdateStateListener listener);
}
