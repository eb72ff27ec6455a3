/*
 * Fetches a feed over the network, parses it with a signed-feed parser that can throw
 * SignatureValidationException, and hands the parsed entries to listeners. onStart builds a
 * retrying request with primary and fallback URLs and runs it through the cache batcher.
 * buildResult parses the response and also records the server time and the geo headers. A
 * successful result goes to onDataLoaded, which starts FeedParseTask to refill the shared items
 * list off the main thread. getData2 keeps that list hidden until the task finishes.
 */
package app.feed2;

import android.os.AsyncTask;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.request.ContentItem;
import app.request.TaskHandle;
import app.download.RequestBatcher;
import app.feed.parse.ConfigEntryCollector;
import app.log.LogLevel;
import app.log.Logs;
import app.network.Callback2;
import app.network.LongCallback;
import app.setup.AppSetupComponent;
import app.urlprovider.FallbackUrlProvider;
import app.urlprovider.PerformanceTracingProvider;

import dagger.hilt.android.EntryPointAccessors;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import feed.signed.SignatureValidationException;
import feed.signed.SignedFeedParser;

import net.evnorex.TraceRegistry;

import network.ApiHeaders;
import network.NetworkRequest2;

import okhttp3.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.tokens.TokenDispatch;

public class FeedLoader extends BaseStandingsFragment {

    /**
     * This one instance is cleared and refilled by FeedParseTask, and getData2 returns it only
     * while loaded is true.
     */
    public final List items = new ArrayList();
    /**
     * Set false when a parse starts and true in FeedParseTask.onPostExecute on the main thread.
     */
    public boolean loaded;
    public TraceRegistry geoIpStore;
    public RequestBatcher cache;
    public LongCallback storage;
    public AnalyticsLogger trackingManager;
    public SignedFeedParser feedConfig;
    public ApiHeaders analytics;

    public FeedLoader() {
        super(new NoOpLoadingConfig());
        // Looks up the Hilt entry point from the application context and passes this loader to
        // setWebConfigUpdater during construction, before onStart can run.
        final AppSetupComponent cp = EntryPointAccessors.fromApplication(App.getContext(), AppSetupComponent.class);
        cp.setWebConfigUpdater(this);
    }

    @Override
    public void onStart() {
        final AppConfig cfg = ConfigComponent.INSTANCE;
        // Both URLs end with the same suffix: for version V they are <primary>pc_android_V and
        // <fallback>pc_android_V. The primary one also names the TaskHandle below.
        final String primaryUrl = cfg.getNetwork().getUrls().getPrimaryUrl() + "pc_android_" + cfg.getBuildInfo().getVersion();
        final String fallbackUrl = cfg.getNetwork().getUrls().getFallbackUrl() + "pc_android_" + cfg.getBuildInfo().getVersion();
        final PerformanceTracingProvider urlProvider = new PerformanceTracingProvider(
                new FallbackUrlProvider(primaryUrl, fallbackUrl),
                "LS_Feed_Config",
                geoIpStore
        );

        final NetworkRequest2.Builder builder = new NetworkRequest2.Builder();
        builder.setUrlProvider(urlProvider);
        builder.setRetryOnFailure(true);

        analytics.applyToRequestBuilder(builder);

        // onSuccess casts its argument to FeedResult, so it relies on this parser producing the
        // delivered value.
        builder.setResponseParser(response -> buildResult(cfg, response));

        final TaskHandle task = new TaskHandle.Builder(primaryUrl).build();

        cache.execute(builder.build(), new Callback2() {
            @Override
            public void onSuccess(Object extra) {
                final FeedResult result = (FeedResult) extra;
                // Stores the server time from the Date header, or 0 when that header is missing or
                // can't be parsed.
                storage.onValue(result.timestamp);
                finishLoad(task);
                final ContentItem data = new ContentItem();
                data.setItems(result.items);
                data.task = task;
                data.index = -1;
                // Calls this class's own onDataLoaded, which starts the background parse.
                onDataLoaded(data);
            }

            @Override
            public void onError(Exception e) {
                startLoad(task, true);
                final ContentItem data = new ContentItem();
                data.task = task;
                onDataError(data);
            }
        });
    }

    /**
     * Returns the HTTP Date header as epoch milliseconds. It returns 0 when the response or the
     * header is null, or when the text doesn't match the pattern.
     */
    public final long parseDateHeader(Response response) {
        if (response == null) return 0;
        final String dateHeader = response.header("Date");
        if (dateHeader == null) return 0;
        // A new formatter per call keeps SimpleDateFormat from being shared across threads.
        // Locale.US keeps English day and month names parseable whatever the device locale is.
        final DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        try {
            long time = format.parse(dateHeader).getTime();
            Logs.logPrevious(LogLevel.DEBUG, logger -> logger.log("Parse time from date header: " + time + " (" + dateHeader + ")"));
            return time;
        } catch (ParseException parseException) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.log("Can't parse time from date header!"));
            return 0;
        }
    }

    /**
     * parse runs first, so a SignatureValidationException propagates before any timestamp or geo
     * data is recorded.
     */
    public final FeedResult buildResult(AppConfig cfg, Response response) throws SignatureValidationException {
        final FeedResult result = new FeedResult();
        result.items = feedConfig.parse(response);
        result.timestamp = parseDateHeader(response);
        final String countryCode = response.header("X-Geoip2-Country-Code");
        storeGeoIp(response, countryCode, cfg);
        // Only a present country header updates the config country and the GEO_IP analytics
        // parameter. storeGeoIp has already returned early when it is null.
        if (countryCode != null) {
            cfg.getGeoLocation().setCountry(countryCode);
            trackingManager.setStringParam(AnalyticsEvent.AnalyticsParam.GEO_IP, countryCode);
        }
        return result;
    }

    /**
     * Acts only when the country, subdivision and city values are all present. For example, AA, 01
     * and Town give AA_01_Town, which is logged and stored in the config.
     */
    public final void storeGeoIp(Response response, String country, AppConfig cfg) {
        final String countryCode1 = response.header("x-geoip2-subdivision-code-0");
        final String city = response.header("x-geoip2-city-name");
        if (country == null || countryCode1 == null || city == null) return;
        final String geoIp = country + "_" + countryCode1 + "_" + city;
        trackingManager.logEvent("geo_ip", geoIp);
        cfg.getGeoLocation().setGeoIp(geoIp);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDataLoaded(ContentItem data) {
        // Cleared before the task starts, so getData2 returns null while the shared list is being
        // rebuilt.
        loaded = false;
        new FeedParseTask(data.getUrl(), items).execute();
    }

    @Override
    public List getData2() {
        return loaded ? items : null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    public static class FeedResult {
        public List items;
        public long timestamp;
    }

    public class FeedParseTask extends AsyncTask<Void, Void, Void> {

        public final String url;
        public final List items;

        public FeedParseTask(String url, List items) {
            this.url = url;
            this.items = items;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on the background thread. Readers going through getData2 see null until
            // onPostExecute sets loaded.
            items.clear();
            final ConfigEntryCollector listener = new ConfigEntryCollector(items);
            TokenDispatch.<Void>dispatchSplit(listener, url, null);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread once parsing is done, so the flag and the notification come
            // only after the list is complete.
            loaded = true;
            deliverResult(items);
        }
    }
}
