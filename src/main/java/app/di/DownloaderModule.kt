/*
 * Builds the SyncRepository used for search downloads. Project id, platform code and type, and the
 * search host are read from config and fed to two URL builders. A config-based response parser and
 * a fetch-flow builder over the injected AsyncDownloader are added, and the repository combines
 * all four.
 */
package app.di

import app.config.AppConfig
import app.config2.SearchParserFactory
import app.config2.SearchResponseParser
import app.config2.SyncRepository
import app.download.AsyncDownloader
import app.download.FetchFlowBuilder
import search.SearchUrlBuilder
import search.TopSearchUrlBuilder

object DownloaderModule {

    fun createSyncRepository(
        asyncDownloader: AsyncDownloader,
        config: AppConfig,
    ): SyncRepository {
        // TopSearchUrlBuilder takes the search host last, while SearchUrlBuilder below takes it
        // first. Each constructor has its own argument order, which must be kept when editing
        // either call.
        val topSearchUrlBuilder =
            TopSearchUrlBuilder(
                config.project().id(),
                config.platform().code(),
                config.platform().getType(),
                config.network().endpoints().searchHost().get(),
            )
        val searchUrlBuilder =
            SearchUrlBuilder(
                config.network().endpoints().searchHost().get(),
                config.project().id(),
                config.platform().code(),
                config.platform().getType(),
            )
        // Only the downloader comes from outside. The parser, its SearchParserFactory and the
        // FetchFlowBuilder are created new for each repository built here.
        val syncRepository =
            SyncRepository(
                topSearchUrlBuilder,
                searchUrlBuilder,
                SearchResponseParser(SearchParserFactory(config)),
                FetchFlowBuilder(asyncDownloader),
            )
        return syncRepository
    }

}
