/*
 * Creates managed feed tasks through FeedPresenter using this object's joiner and downloader. The
 * default downloader reads the shared instance, which must already be set.
 */
package app.feed2

import app.download.ResponseJoiner
import app.feed3.FeedPresenter
import app.feed3.FeedRequestFactory
import app.loading.ManagedTask

public class FeedFetcher(
	public val responseJoiner: ResponseJoiner=ChunkJoiner(),
	public val feedDownloader: ResponseCallback=DefaultFeedDownloader.instance
) {


	public fun fetchFeed(requestFactory: FeedRequestFactory): ManagedTask
			= FeedPresenter.create(requestFactory, feedDownloader, responseJoiner)

}
