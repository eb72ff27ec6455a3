/*
 * Player contract with query text plus details of nationality, position and a raw history list.
 */
package app.model;

import java.util.List;

public interface PlayerInfo
{
	interface PlayerDetails
	{
		String getNationality();

		String getPosition();

		List getHistory();
	}

	PlayerDetails getPlayer();

	String queryText();
}
