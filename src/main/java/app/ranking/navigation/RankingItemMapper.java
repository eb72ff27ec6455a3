/*
 * Contract that turns a named list into a typed value.
 */
package app.ranking.navigation;

import app.model3.TypedValue2;

import sport.participants.NamedList;

public interface RankingItemMapper {

    TypedValue2 map(NamedList rl);
}
