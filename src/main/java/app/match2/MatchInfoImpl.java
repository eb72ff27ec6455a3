/*
 * Stores a ranking, a team and a player list as given, and derives the team name from the team.
 */
package app.match2;

import java.util.ArrayList;

public class MatchInfoImpl implements MatchInfo {

    public final Team team;

    public final Scored ranking;

    public final ArrayList players;

    public MatchInfoImpl(Scored ranking, Team team, ArrayList players) {
        this.ranking = ranking;
        this.team = team;
        this.players = players;
    }

    public Team getTeam() {
        return this.team;
    }

    /**
     * Reads the name through getTeam on every call, so a null team throws NullPointerException
     * here.
     */
    public String getTeamName() {
        return this.getTeam().getName();
    }

    public Scored getRanking() {
        return this.ranking;
    }


    public ArrayList getPlayers() {
        return this.players;
    }
}
