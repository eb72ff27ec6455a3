/*
 * Picks AR_M_SV_CS_CY_CR for goalkeepers and AR_M_G_A_CY_CR for every other position, null
 * included.
 */
package app.stats.rows;

import match.PlayerPosition;

public class ArRoleMapper implements RoleMapper {

    @Override
    public StatsLayout getLayoutFor(PlayerPosition position) {
        if (position == PlayerPosition.GOALKEEPER) {
            return StatsLayout.AR_M_SV_CS_CY_CR;
        }

        return StatsLayout.AR_M_G_A_CY_CR;
    }
}
