/*
 * Reduces a collection of feeds to a set, as RedundantFeedRemover does.
 */
package app.feed.model2;

import java.util.Collection;
import java.util.Set;

public interface FeedFilter {
    Set<Feed> filter(Collection<Feed> feeds);
}
