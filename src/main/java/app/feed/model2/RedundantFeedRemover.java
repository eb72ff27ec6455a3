/*
 * Deduplicates a feed collection into a HashSet, then prunes by coverage.
 */
package app.feed.model2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class RedundantFeedRemover implements FeedFilter {

    // drops every feed that covers another feed of the collection
    @Override
    public Set<Feed> filter(Collection<Feed> feeds) {
        Set<Feed> result = new HashSet<>(feeds);
        Set<Feed> toRemove = new HashSet<>();
        for (Feed f1 : result) {
            for (Feed f2 : result) {
                if (f1 != f2 && f1.covers(f2)) {
                    toRemove.add(f1);
                }
            }
        }
        // Removal waits until all pairs are checked, so the result doesn't depend on iteration
        // order; e.g. {LeaguesFeed(5, 1), FullFeed(5, 1, false, false)} keeps only the FullFeed.
        result.removeAll(toRemove);
        return result;
    }
}
