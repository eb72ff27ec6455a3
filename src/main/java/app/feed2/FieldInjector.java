/*
 * Static setters that assign collaborators directly into FeedModule's fields, one setter per
 * field. Setter and parameter names do not match the fields they fill: setEventSource writes
 * extraComponent, setStore writes logger, setClock writes textChunksResponseBodyParser and
 * setFormatter writes the no-validation parser, so go by the assignment. Each setter overwrites
 * any earlier value and does no null check.
 */
package app.feed2;

import app.coroutines.CoroutineDispatchers;

import app.analytics2.AnalyticsLogger;
import app.download.RequestBatcher;
import app.log.LogHub;

import feed.signed.FeedBodyParser;
import feed.signed.SignedFeedParser;

import network.ApiHeaders;

public abstract class FieldInjector {

    public static void setEventSource(FeedModule feedModule, AnalyticsLogger eventSource) {
        feedModule.extraComponent = eventSource;
    }

    public static void setCallback(FeedModule feedModule, CoroutineDispatchers callback) {
        feedModule.dispatchers = callback;
    }

    public static void setConfig(FeedModule feedModule, RequestBatcher feedDownloaderConfig) {
        feedModule.downloader = feedDownloaderConfig;
    }

    public static void setHandler(FeedModule feedModule, ApiHeaders httpHeaderHandler) {
        feedModule.headerDecorator = httpHeaderHandler;
    }

    public static void setStore(FeedModule feedModule, LogHub feedDataStore) {
        feedModule.logger = feedDataStore;
    }

    public static void setClock(FeedModule feedModule, SignedFeedParser clock) {
        feedModule.textChunksResponseBodyParser = clock;
    }

    public static void setFormatter(FeedModule feedModule, FeedBodyParser responseFormatter) {
        feedModule.textChunksResponseNoValidationBodyParser = responseFormatter;
    }

}
