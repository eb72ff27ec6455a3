/*
 * Starts the feed flow by building a context factory from the stored teams and config and passing
 * it to the fetcher. @JvmOverloads lets Java callers omit the defaulted arguments.
 */
package app.feed2

import app.config.AppConfig
import app.event2.MyFsNewsContextFactory
import app.feature.MyTeamsStorage
import app.loading.ManagedTask

public class FeedRequestProvider @JvmOverloads constructor(
	public val config: AppConfig,
	public val stringListMultiRequestUpdaterFactory: FeedFetcher=FeedFetcher(),
	public val myTeams: MyTeamsStorage=MyTeamsStorage.instance
) {

	public fun createFeedFlow(): ManagedTask
			= stringListMultiRequestUpdaterFactory.fetchFeed(MyFsNewsContextFactory(myTeams, config))

}
