/*
 * Hands out a value-change listener bound to one match; recycle detaches it.
 */
package app.scoreboard;

import app.participant.EventModel;

import app.updates.ValueChangeListener;

public interface ListenerProvider {

	ValueChangeListener attach(EventModel scoreValue);

	void recycle();
}
