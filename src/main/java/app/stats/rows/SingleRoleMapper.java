package app.stats.rows;

import match.PlayerPosition;

/**
 * Used for roles that have same single stats for everyone.
 */
public class SingleRoleMapper implements RoleMapper {

    @Override
    public StatsLayout getLayoutFor(PlayerPosition position) {
        // The position is ignored, so every player gets the same layout.
        return StatsLayout.M_G_A_CY_CR;
    }
}
