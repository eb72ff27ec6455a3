package score;

import scores.Score;

/**
 * The home and away score of one event as the result header shows them.
 */
public interface Penalty {

    /**
     * One shared penalty with both scores set to "".
     */
    Penalty EMPTY = new Score("", "");

    static Penalty empty() {
        return EMPTY;
    }

    String getHomeScore();

    String getAwayScore();
}
