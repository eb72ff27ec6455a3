/*
 * Contract for checking a feed score against a match and reading back the stored value.
 */
package app.scoreboard;

import app.feed.parse.EventFeedParser;

import app.participant.EventModel;

public interface ScoreHandler {

	void updateScore(EventFeedParser.FeedKey feedKey, EventModel match, String newScore);

	String getScoreText(EventFeedParser.FeedKey feedKey, EventModel match);

}
