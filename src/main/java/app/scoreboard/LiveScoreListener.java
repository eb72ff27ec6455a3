/*
 * Gives out one shared ValueChangeListener that watches whichever match the last attach set. An
 * update whose id equals the match's statusText maps to the home score column, and one equal to
 * seasonName maps to the away column. Any other id, a null id, or any update while no match is
 * attached is dropped. A changed value debounces the chosen column for 30 seconds on the match
 * clock.
 */
package app.scoreboard;

import app.feature.Debouncer;

import app.participant.EventModel;

import app.updates.ValueChangeListener;

import java.util.concurrent.TimeUnit;

public class LiveScoreListener implements ListenerProvider {
	public EventModel currentMatch;
	public final ValueChangeListener listener = (eventId, type, oldCurrent, current) -> {
        if(currentMatch == null) return;
		// only updates of type 62 affect the score columns
		if (type != 62 || eventId == null) {
			return;
		}

		Debouncer.TableColumn scoreType;
		// statusText is checked before seasonName, so if both hold the same id the home column
		// wins.
		if (eventId.equals(currentMatch.statusText)) {
			scoreType = Debouncer.TableColumn.HOME_CURRENT_SCORE;
		} else if (eventId.equals(currentMatch.seasonName)) {
			scoreType = Debouncer.TableColumn.AWAY_CURRENT_SCORE;
		} else {
			scoreType = null;
		}

		if (scoreType == null) {
			return;
		}

		notifyChange(this, currentMatch.clock, oldCurrent, current, scoreType);
	};

	public static void notifyChange(LiveScoreListener liveScoreListener, Debouncer scoreChangeCallback, String oldCurrent, String current, Debouncer.TableColumn scoreType) {
		liveScoreListener.updateIfChanged(scoreChangeCallback, oldCurrent, current, scoreType);
	}

	@Override
	public ValueChangeListener attach(EventModel match) {
		// Each attach overwrites the previous match and returns the same listener object, so
		// earlier holders of it start following the new match too.
		this.currentMatch = match;
		return listener;
	}

	public final void updateIfChanged(Debouncer scoreChangeCallback, String oldScore, String newScore, Debouncer.TableColumn scoreType) {
		// Old null with new "3", or old "2" with new "3", debounces; equal strings or two nulls
		// leave the clock alone.
		if (oldScore == null && newScore != null || oldScore != null && !oldScore.equals(newScore)) {
			scoreChangeCallback.debounce(scoreType, TimeUnit.SECONDS.toMillis(30));
		}
	}

	@Override
	public void recycle() {
        currentMatch = null;
	}
}
