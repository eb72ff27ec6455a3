package app.match2;

/**
 * A Match as MatchFactory creates it, its arguments stored in the order and under the names
 * MatchFactory.create gives them. As a Team it is keyed by the match id and named after both sides.
 */
public class MatchImpl implements Match {

    public final Validator validator;

    public final String id;

    public final String homeName;

    public final String awayName;

    public final String stageId;

    public final String winner;

    public final int winScore;

    public final int loseScore;

    public final int setCount;

    public MatchImpl(Validator validator, String id, String homeName, String awayName, String stageId, String winner, int winScore, int loseScore, int setCount) {
        this.validator = validator;
        this.id = id;
        this.homeName = homeName;
        this.awayName = awayName;
        this.stageId = stageId;
        this.winner = winner;
        this.winScore = winScore;
        this.loseScore = loseScore;
        this.setCount = setCount;
    }

    @Override
    public String getName() {
        return this.homeName + " - " + this.awayName;
    }

    @Override
    public String getKey() {
        return this.id;
    }

    /*
     * As a standings league (ListAdapterFactory's copy, match.FilteredMatchData, takes the same nine
     * values: the stage filter, two names, then the ids), its strings after the names are the stage and
     * the tournament and its ints the sport, season and country.
     */

    @Override
    public String getStageId() {
        return this.stageId;
    }

    @Override
    public String getTournamentId() {
        return this.winner;
    }

    @Override
    public int getSportId() {
        return this.winScore;
    }

    @Override
    public int getSeasonId() {
        return this.loseScore;
    }

    @Override
    public int getCountryId() {
        return this.setCount;
    }
}
