/*
 * Team contract with id, name, home flag, a raw player list, and a side read through
 * ParticipantSideField as a ParticipantSide enum. Nested ParticipantLinkFields groups a
 * participant (names, id, country id, links) with a rank string and a raw type list.
 */
package app.model;

import dtoenums.ParticipantSide;

import java.util.List;

public interface Team
{
	interface ParticipantLinkFields
	{
		interface TypeIdField
		{
			int getTypeId();
		}

		interface RankField
		{
			String getValue();
		}

		interface ParticipantFields
		{
			interface CountryField
			{
				int getId();
			}

			String getName();

			String getShortName();

			String getId();

			ParticipantLinkFields.ParticipantFields.CountryField getCountry();

			List getLinks();
		}

		ParticipantLinkFields.ParticipantFields getParticipant();

		ParticipantLinkFields.RankField getRank();

		List getTypes();
	}

	interface ParticipantSideField
	{
		ParticipantSide getSide();
	}

	String getId();

	boolean isHome();

	String getName();

	Team.ParticipantSideField getType();

	List getPlayers();
}
