/*
 * Holds the home and away lists exactly as passed. The fields are final, but the lists themselves
 * are not copied, so changes made through the caller's references show up here.
 */
package app.match2;

import java.util.List;

public class LineupsImpl implements Lineups {

    public final List homePlayers;
    public final List awayPlayers;

    public LineupsImpl(List homePlayers, List awayPlayers) {
        this.homePlayers = homePlayers;
        this.awayPlayers = awayPlayers;
    }

    /**
     * Returns the homePlayers field.
     */
    public List getHomePlayers() {
        return this.homePlayers;
    }


    public List getAwayPlayers() {
        return this.awayPlayers;
    }
}
