package app.match2;

/**
 * The team side of a match's lineup: its name and its key. In the standings lists it is a league
 * (MatchInfo.getTeam, TeamRef.getTeam): its sport, key (the tournament template), tournament, stage,
 * season and country, as app.league.navigation.ListAdapterFactory copies them.
 */
public interface Team {

    String getName();

    String getKey();

    int getSportId();

    String getTournamentId();

    String getStageId();

    int getSeasonId();

    int getCountryId();
}
