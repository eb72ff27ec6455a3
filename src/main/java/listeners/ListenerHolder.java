/*
 * Takes a listener and a state to notify it with, both typed only as Object; implementations
 * define how delivery works.
 */
package listeners;

public interface ListenerHolder {

	void
	setListener(
		Object listener
	);

	void
	notifyChanged(
		Object presenterState
	);
}
