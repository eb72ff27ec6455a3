package app.di7

import app.coroutines.CoroutineDispatchers
import app.download.AsyncDownloader
import app.download.FetchFlowBuilder
import app.download.FetchPolicy
import app.download.RequestBatcher
import app.download.RequestExecutor
import app.download.RetryingRequestFetcher
import feed.signed.DownloadStore
import feed.signed.SignatureValidator
import network.RequestConverter

/**
 * DownloaderModule
 * -----------------
 * Dependency provider for the download pipeline.
 *
 * Layering:
 *
 * RetryingRequestFetcher (request executor + converter)
 *      ↓
 * AsyncDownloader (dispatcher-bound execution layer)
 *      ↓
 * RequestBatcher / FetchFlowBuilder
 *      ↓
 * FetchPolicy (wraps FetchFlowBuilder)
 */
internal class DownloaderModule {
    /**
     * Provides the download store, backed by SignatureValidator.
     */
    fun provideDownloadStore(): DownloadStore<List<String>?> {
        // Callers depend on the DownloadStore type while receiving a SignatureValidator.
        return SignatureValidator()
    }

    /**
     * Provides the request fetcher built from the request executor and a request converter.
     */
    fun provideOkHttpDownloader(requestExecutor: RequestExecutor): RetryingRequestFetcher {
        // A fresh RequestConverter is created per call; only the executor is injected.
        return RetryingRequestFetcher(requestExecutor, RequestConverter())
    }

    /**
     * Primary downloader abstraction.
     * -----------------------------
     * Runs the request fetcher on a background dispatcher.
     */
    fun provideAsyncDownloader(okHttpDownloader: RetryingRequestFetcher): AsyncDownloader {
        // The fetcher work is bound to the background dispatcher here; both RequestBatcher and
        // FetchFlowBuilder inherit that dispatcher from the AsyncDownloader passed to them.
        return AsyncDownloader(okHttpDownloader, CoroutineDispatchers.dispatchers.background())
    }

    /**
     * Batching layer over the async downloader.
     */
    fun provideCachingDownloader(asyncDownloader: AsyncDownloader): RequestBatcher {
        return RequestBatcher(asyncDownloader, CoroutineDispatchers.dispatchers.main())
    }

    /**
     * Reactive flow API layer over the async downloader.
     */
    fun provideFlowFetcher(asyncDownloader: AsyncDownloader): FetchFlowBuilder {
        return FetchFlowBuilder(asyncDownloader)
    }

    /**
     * Fetch policy over the flow fetcher, with fixed numeric settings.
     */
    fun provideRetryingFetcher(flowFetcher: FetchFlowBuilder): FetchPolicy {
        // FetchPolicy receives the flow builder, not the downloader, so it sits above the flow
        // layer and shares the same AsyncDownloader instance.
        return FetchPolicy(flowFetcher, 600000L, 10000L, 2)
    }
}
