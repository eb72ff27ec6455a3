/*
 * Ties the shared TrendingViewModel to the news trending screen and passes the feed fetchers
 * through unchanged.
 */
package news.trending

import app.draw.FeedFetchers
import news.trending2.TrendingViewModel

class NewsTrendingViewModel(
    repositoryProvider: FeedFetchers,
) : TrendingViewModel(repositoryProvider)
