/*
 * Handles only the two current-score feed keys. Home is read with getPartScore(CURRENT) and away
 * with getGameScore(CURRENT). When the feed value differs from the stored one, that column is
 * debounced for 30 seconds on the match clock and extraSync is cleared. The new score itself is
 * not written here. Other keys do nothing in updateScore and give null from getScoreText.
 */
package app.scoreboard;

import app.feature.Debouncer;

import app.feed.parse.EventFeedParser;

import app.participant.EventModel;
import app.participant.ScorePart;

import java.util.concurrent.TimeUnit;

public final class CurrentScoreHandler implements ScoreHandler {

	@Override
	public void updateScore(EventFeedParser.FeedKey feedKey, EventModel match, String newScore) {
		switch (feedKey) {

			case HOME_SCORE_CURRENT:
				updateIfChanged(match, newScore, match.getPartScore(ScorePart.CURRENT), Debouncer.TableColumn.HOME_CURRENT_SCORE);
				break;

			case AWAY_SCORE_CURRENT:
				updateIfChanged(match, newScore, match.getGameScore(ScorePart.CURRENT), Debouncer.TableColumn.AWAY_CURRENT_SCORE);
				break;
		}
	}

	public final void updateIfChanged(EventModel match, String newScore, String oldScore, Debouncer.TableColumn scoreType) {
		// Null against non-null counts as a change, two nulls do not: stored null with feed "1"
		// debounces, stored "1" with feed null debounces, and stored "1" with feed "1" does not.
		if (oldScore == null && newScore != null
				|| oldScore != null && !oldScore.equals(newScore)) {
			match.clock.debounce(scoreType, TimeUnit.SECONDS.toMillis(30));
			match.extraSync = null;
		}
	}

	@Override
	public String getScoreText(EventFeedParser.FeedKey feedKey, EventModel match) {
		String oldScore = null;
		switch (feedKey) {
			case HOME_SCORE_CURRENT:
				oldScore = match.getPartScore(ScorePart.CURRENT);
				break;

			case AWAY_SCORE_CURRENT:
				oldScore = match.getGameScore(ScorePart.CURRENT);
				break;
		}
		return oldScore;
	}
}
