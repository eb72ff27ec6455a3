/*
 * Builds Lineups from two player lists, home first, then away.
 */
package app.factory5;

import java.util.List;

import app.match2.Lineups;

public interface TableFactory {
    Lineups create(List homePitchPlayers,List awayPitchPlayers);
}
