/*
 * Read access to two raw player lists, one home and one away.
 */
package app.match2;

import java.util.List;

public interface Lineups {

    List getHomePlayers();

    List getAwayPlayers();
}
