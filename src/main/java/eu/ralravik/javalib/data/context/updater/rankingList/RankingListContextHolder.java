/*
 * Keeps one ranking id, set at construction and returned by its getter. The class is abstract, so
 * only subclasses fixing T are created.
 */
package eu.ralravik.javalib.data.context.updater.rankingList;

import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Key for one ranking list.
 */
public abstract class RankingListContextHolder<T> implements ContextHolder<T> {
    private final String rankingId;

    public RankingListContextHolder(String rankingId) {
        this.rankingId = rankingId;
    }

    public String getRankingId() {
        return rankingId;
    }

    @Override
    public String toString() {
        return "ContextHolder{" +
                "rankingId='" + rankingId + '\'' +
                '}';
    }
}
