package match;

import app.match2.Team;
import app.match2.Validator;

/**
 * A standings league as app.league.navigation.ListAdapterFactory copies it: the stage filter, the
 * two names, and the league's sport, key, tournament, stage, season and country. Its name joins the
 * two names as app.match2.MatchImpl's does.
 */
public class FilteredMatchData implements Team {

    public final Validator stageFilter;
    public final String firstName;
    public final String secondName;
    public final int sportId;
    public final String key;
    public final String tournamentId;
    public final String stageId;
    public final int seasonId;
    public final int countryId;

    public FilteredMatchData(Validator stageFilter, String firstName, String secondName, int sportId, String key,
                             String tournamentId, String stageId, int seasonId, int countryId) {
        this.stageFilter = stageFilter;
        this.firstName = firstName;
        this.secondName = secondName;
        this.sportId = sportId;
        this.key = key;
        this.tournamentId = tournamentId;
        this.stageId = stageId;
        this.seasonId = seasonId;
        this.countryId = countryId;
    }

    @Override
    public String getName() {
        return firstName + " - " + secondName;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getTournamentId() {
        return tournamentId;
    }

    @Override
    public String getStageId() {
        return stageId;
    }

    @Override
    public int getSeasonId() {
        return seasonId;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }
}
