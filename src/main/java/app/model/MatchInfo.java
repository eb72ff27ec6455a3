/*
 * Match contract with status and a finished flag, stage, season, venue, referee, query text and
 * four raw lists.
 */
package app.model;

import java.util.List;

public interface MatchInfo
{
	interface MatchStatus
	{
		String getValue();

		boolean isFinished();
	}

	MatchStatus getStatus();

	String getStage();

	String getSeason();

	List getPlayers();

	List getScores();

	List getEvents();

	List getIncidents();

	String getVenue();

	String getReferee();

	String queryText();
}
