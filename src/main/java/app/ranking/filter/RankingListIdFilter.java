/*
 * Context predicate that accepts only holders carrying the same ranking id as the holder given at
 * construction.
 */
package app.ranking.filter;

import app.lifecycle3.ContextPredicate;

import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;

public class RankingListIdFilter implements ContextPredicate {

    public final String rankingId;

    public RankingListIdFilter(RankingListContextHolder contextHolder) {
        rankingId = contextHolder.getRankingId();
    }

    public boolean matchesRankingId(RankingListContextHolder contextHolder) {
        return contextHolder.getRankingId().equals(rankingId);
    }

    @Override
    public boolean test(Object obj) {
        // An argument that is not a RankingListContextHolder throws ClassCastException, and a null
        // id on the argument throws NullPointerException.
        return matchesRankingId((RankingListContextHolder) obj);
    }
}
