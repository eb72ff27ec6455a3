/*
 * Maps a player's position to the stats column layout to show.
 */
package app.stats.rows;

import match.PlayerPosition;

public interface RoleMapper {

    StatsLayout getLayoutFor(PlayerPosition position);
}
