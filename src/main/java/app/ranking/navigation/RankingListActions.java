/*
 * Builds navigation directions that open a ranking list for a given sport id and ranking id.
 */
package app.ranking.navigation;

import app.feature.NavigationDirections;

public abstract class RankingListActions {

    public static NavigationDirections.OpenRankingList toRankingList(int sportId, String rankingId) {
        return NavigationDirections.openRankingList(sportId, rankingId);
    }
}
