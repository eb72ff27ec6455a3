/*
 * Collects feeds, an updater factory and an item resolver through chained setters that return this
 * builder, then hands them to a CollectionUpdater.
 */
package app.loading

import app.feed.model2.Feed

class FeedBuilder {
    private var feeds: Collection<Feed>? = null
    private var updaterFactory: UpdaterFactory? = null
    private var feedTypeResolver: ItemResolver? = null
    private var enabled = true

    /**
     * Passes null for any part whose setter was not called before building.
     */
    fun build() = CollectionUpdater(
        feeds,
        updaterFactory,
        feedTypeResolver,
        enabled,
    )

    fun setFeedTypeResolver(feedTypeResolver: ItemResolver) = apply { this.feedTypeResolver = feedTypeResolver }

    fun setFeeds(feeds: Collection<Feed>) = apply { this.feeds = feeds }

    fun setUpdaterFactory(updaterFactory: UpdaterFactory) = apply { this.updaterFactory = updaterFactory }
}
