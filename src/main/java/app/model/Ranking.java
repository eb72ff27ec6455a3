package app.model;

import java.util.List;

/**
 * Titled ranking made of raw row lists and nested groups.
 */
public interface Ranking
{
	interface RankingGroup
	{
		interface RankingRow
		{
			String getName();

			String getValue();

			String getType();
		}

		List getItems();
	}

	String getTitle();

	List getRows();
}
