/*
 * A match view over a team, its ranking entry and its player list.
 */
package app.match2;

import java.util.ArrayList;

public interface MatchInfo {

    Team getTeam();

    String getTeamName();

    Scored getRanking();

    ArrayList getPlayers();
}
