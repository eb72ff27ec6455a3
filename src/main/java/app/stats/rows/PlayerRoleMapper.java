/*
 * Goalkeepers get M_SV_GAA_SO and every other position gets M_G_A_P; a null position throws
 * NullPointerException in the switch.
 */
package app.stats.rows;

import match.PlayerPosition;

public class PlayerRoleMapper implements RoleMapper {

    @Override
    public StatsLayout getLayoutFor(PlayerPosition position) {
        switch (position) {
            case GOALKEEPER: return StatsLayout.M_SV_GAA_SO;
            case PLAYER: return StatsLayout.M_G_A_P;
        }

        return StatsLayout.M_G_A_P;
    }
}
