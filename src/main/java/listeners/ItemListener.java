/*
 * Callback that receives a PresenterState when an item is selected and when it changes.
 */
package listeners;

import app.executor2.PresenterState;

public interface ItemListener {
	void
	onItemSelected(
		PresenterState presenterState
	);

	void
	onItemChanged(
		PresenterState presenterState
	);
}
