/*
 * Season contract with a name, a current flag, a view of raw items, and a round whose template
 * names a country by integer id.
 */
package app.model;

import java.util.List;

public interface Season
{
	interface SeasonView
	{
		List getItems();
	}

	interface SeasonRound
	{
		interface TournamentTemplateFields
		{
			interface CountryFields
			{
				int getId();
			}

			TournamentTemplateFields.CountryFields getCountry();

			String getName();
		}

		TournamentTemplateFields getTemplate();

		String getName();
	}

	SeasonView getView();

	boolean isCurrent();

	SeasonRound getRound();

	String getName4();
}
