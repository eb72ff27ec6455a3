package app.ranking.navigation;

import app.model3.TypedValue2;

import rankingdata.RankingList;

/**
 * Turns a RankingList into a TypedValue2 for the adapter.
 */
public interface RankingItemMapper {

    TypedValue2 map(RankingList rl);
}
