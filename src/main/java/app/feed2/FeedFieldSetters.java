/*
 * Assigns FeedLoader's public collaborator fields from outside that class, one static method per
 * field, with no null checks. FeedLoader.onStart, its success callback and buildResult dereference
 * cache, analytics, storage, feedConfig and trackingManager, so the setters that fill those fields
 * have to run before the loader starts.
 */
package app.feed2;

import app.analytics2.AnalyticsLogger;
import app.download.RequestBatcher;
import app.network.LongCallback;

import feed.signed.SignedFeedParser;

import net.evnorex.TraceRegistry;

import network.ApiHeaders;

public abstract class FeedFieldSetters {

    /**
     * Fills trackingManager, which buildResult and storeGeoIp use to report the geo headers.
     */
    public static void setUsage(FeedLoader feedLoader, AnalyticsLogger trackingManager) {
        feedLoader.trackingManager = trackingManager;
    }

    public static void setCacheStore(FeedLoader feedLoader, RequestBatcher cache) {
        feedLoader.cache = cache;
    }

    public static void setRequestFactory(FeedLoader feedLoader, ApiHeaders analytics) {
        feedLoader.analytics = analytics;
    }

    public static void setPreferences(FeedLoader feedLoader, TraceRegistry geoIpStore) {
        feedLoader.geoIpStore = geoIpStore;
    }

    public static void setNetwork(FeedLoader feedLoader, SignedFeedParser feedParser) {
        feedLoader.feedConfig = feedParser;
    }

    public static void setRepository(FeedLoader feedLoader, LongCallback timestampProvider) {
        feedLoader.storage = timestampProvider;
    }
}
