/*
 * Routes part-score feed keys through a fixed table in which each key maps to an entry. The entry
 * knows which score part to read and which column to debounce. Home entries read with getPartScore
 * and debounce the home column; away entries read with getGameScore and debounce the away column.
 * updateScore compares the feed value with what the match holds and, on a difference, debounces
 * that column for 30 seconds on the match clock. getScoreText returns the stored value. Keys
 * missing from the table are ignored by updateScore and give null from getScoreText.
 */
package app.scoreboard;

import app.feature.Debouncer;

import app.feed.parse.EventFeedParser;

import app.participant.EventModel;
import app.participant.ScorePart;

import java.util.EnumMap;
import java.util.concurrent.TimeUnit;

public class MapScoreHandler implements ScoreHandler {

	public final EnumMap<EventFeedParser.FeedKey, ScoreEntry> scoreEntries;

	/**
	 * Twelve keys are registered as six home/away pairs: parts 1 and 2, the extended parts 2 and
	 * 3, and the first and second declared innings. A new part needs both its home and its away
	 * key added here.
	 */
	public MapScoreHandler() {
		this.scoreEntries = new EnumMap<>(EventFeedParser.FeedKey.class);

		scoreEntries.put(EventFeedParser.FeedKey.HOME_SCORE_PART_1, new HomeScoreEntry(ScorePart.PART_1));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_SCORE_PART_1, new AwayScoreEntry(ScorePart.PART_1));
		scoreEntries.put(EventFeedParser.FeedKey.HOME_SCORE_PART_2, new HomeScoreEntry(ScorePart.PART_2));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_SCORE_PART_2, new AwayScoreEntry(ScorePart.PART_2));
		scoreEntries.put(EventFeedParser.FeedKey.HOME_SCORE_PART_2_OVERS_OUTS_WICKETS, new HomeScoreEntry(ScorePart.PART_2_EX));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS, new AwayScoreEntry(ScorePart.PART_2_EX));
		scoreEntries.put(EventFeedParser.FeedKey.HOME_SCORE_PART_3_OVERS_OUTS_WICKETS, new HomeScoreEntry(ScorePart.PART_3_EX));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS, new AwayScoreEntry(ScorePart.PART_3_EX));
		scoreEntries.put(EventFeedParser.FeedKey.HOME_DECLARED_FIRST_INNING, new HomeScoreEntry(ScorePart.CRICKET_DECLARED_FIRST_INNING));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_DECLARED_FIRST_INNING, new AwayScoreEntry(ScorePart.CRICKET_DECLARED_FIRST_INNING));
		scoreEntries.put(EventFeedParser.FeedKey.HOME_DECLARED_SECOND_INNING, new HomeScoreEntry(ScorePart.CRICKET_DECLARED_SECOND_INNING));
		scoreEntries.put(EventFeedParser.FeedKey.AWAY_DECLARED_SECOND_INNING, new AwayScoreEntry(ScorePart.CRICKET_DECLARED_SECOND_INNING));
	}

	@Override
	public void updateScore(EventFeedParser.FeedKey feedKey, EventModel match, String newScore) {
		ScoreEntry scoreEntry = scoreEntries.get(feedKey);
		if (scoreEntry == null) {
			return;
		}

		String oldScore = scoreEntry.readScore(match);
		// Null against non-null counts as a change, two nulls or equal strings do not: stored null
		// with feed "2" debounces, stored "2" with feed "2" does not. Unlike CurrentScoreHandler,
		// extraSync is left untouched.
		if (newScore == null && oldScore != null
				|| newScore != null && !newScore.equals(oldScore)) {
			match.clock.debounce(scoreEntry.getScoreType(), TimeUnit.SECONDS.toMillis(30));
		}
	}

	@Override
	public String getScoreText(EventFeedParser.FeedKey feedKey, EventModel match) {
		ScoreEntry scoreEntry = scoreEntries.get(feedKey);
		if (scoreEntry == null) {
			return null;
		}

		return scoreEntry.readScore(match);
	}

	/**
	 * Pairs the read of one stored score with the column that a change to it should debounce.
	 */
	public interface ScoreEntry {
		String readScore(EventModel event);

		Debouncer.TableColumn getScoreType();
	}

	/**
	 * Declared as an inner class, not a static one, so each entry keeps a reference to the handler
	 * that built it.
	 */
	public class HomeScoreEntry implements ScoreEntry {
		public final ScorePart part;

		public HomeScoreEntry(ScorePart part) {
			this.part = part;
		}

		@Override
		public String readScore(EventModel event) {
			return event.getPartScore(part);
		}

		@Override
		public Debouncer.TableColumn getScoreType() {
			return Debouncer.TableColumn.HOME_CURRENT_SCORE;
		}
	}

	/**
	 * Reads the away side through getGameScore for the same part values the home entries use.
	 */
	public class AwayScoreEntry implements ScoreEntry {
		public final ScorePart part;

		public AwayScoreEntry(ScorePart part) {
			this.part = part;
		}

		@Override
		public String readScore(EventModel event) {
			return event.getGameScore(part);
		}

		@Override
		public Debouncer.TableColumn getScoreType() {
			return Debouncer.TableColumn.AWAY_CURRENT_SCORE;
		}
	}
}
