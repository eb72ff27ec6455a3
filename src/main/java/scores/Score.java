/*
 * Stores the home and away score texts exactly as passed in, and returns them unchanged through
 * the Penalty getters.
 */
package scores;

import score.Penalty;

/**
 * A home and away score text pair.
 */
public final class Score implements Penalty {

    public final String homeScore;
    public final String awayScore;

    /**
     * No check is made here, so null texts are stored as given.
     */
    public Score(String homeScore, String awayScore) {
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    @Override
    public String getHomeScore() {
        return homeScore;
    }

    @Override
    public String getAwayScore() {
        return awayScore;
    }
}
