/*
 * Drives the loading of an event list. It sorts the requested feeds by kind and builds request
 * addresses from the configured URLs, the sport type and the current time zone offset. Each
 * request goes to the base loader stamped with a session id. Responses come back through
 * onDataLoaded or onDataError, are checked against the current session, and are parsed by tasks
 * from the parse task factory, which report back through onDone and countAnswered. A pending-feed
 * counter, the running flag and a deferred my teams parse, all guarded by one lock, decide when a
 * session ends; stored feed times then choose between a periodic update, a repair load and a new
 * full load.
 */
package app.feed2;

import app.config.AppConfig;

import app.consent6.TaskScheduler;

import app.clock.Clock;

import app.eventlist3.ListDataProvider;

import app.events.EventFactory;

import app.feed.model.FeedParseTaskSpec;
import app.feed.model.FeedTaskSet;
import app.feed.model.NoOpParseTaskSpec;
import app.feed.model.ParseTaskApi;
import app.feed.model.ParseTaskInfo;

import app.feed.model2.Feed;
import app.feed.model2.FeedFilter;
import app.feed.model2.FeedKey;
import app.feed.model2.FeedType;
import app.feed.model2.FullFeed;
import app.feed.model2.IdentityFeed;
import app.feed.model2.LeagueEventsFeed;
import app.feed.model2.PritaVexEventsFeed;
import app.feed.model2.LeaguesFeed;
import app.feed.model2.MyTeamsFeed;
import app.feed.model2.ParticipantKey;
import app.feed.model2.ParticipantPageFeed;

import app.log.LogLevel;
import app.log.LogScope;
import app.log.Logger2;
import app.log.Logs;

import app.request.ContentItem;
import app.request.TaskHandle;

import app.setup.AppSetupComponent;
import dagger.hilt.android.EntryPointAccessors;

import app.time.ClockSync;
import app.time.OffsetUtils;

import app.tracking.EventTracker;

import util.IdParser;

import net.evnorex.TraceRegistry;

import eu.ralravik.RalraVik_cz.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Acts both as the parse listener handed to every parse task it creates (onDone) and as the
 * failure sink (onFailed), so every path that finishes a feed leads back into this class.
 */
public class EventListUpdater extends BaseStandingsFragment implements ParseTaskApi.ParseTaskListener, ParseTaskApi {
    public final AppConfig config2;
    public final EventHeap feedStore;
    /**
     * Wraps the factory passed to the constructor, so every provider created later also gets the
     * event heap's status source through createFeed.
     */
    public final QueryFactory.ItemFactory feedSupplier;
    public final ParseTaskApi.FeedSet settings;
    /**
     * Parse spec used for the periodic update request that refreshTask sends.
     */
    public final FeedParseTaskSpec primaryFilter;
    /**
     * Parse spec used for every repair request.
     */
    public final NoOpParseTaskSpec repairFeed;
    public final TaskScheduler scheduler;
    public final ParseTaskApi.ParseTaskFactory feedFactory;
    public final FeedFilter feedSelector;
    public final Clock clock;
    /**
     * Delay between refresh runs, read once from the network timing config; scheduleWithDelay also
     * measures elapsed time against it.
     */
    public final long updateInterval;
    public final int sportType;
    public final int subId;
    /**
     * Guards running, the pending count's decrements, the session start and the deferred my teams
     * parse; the session setup, countAnswered and onStop all lock on it.
     */
    public final Object lock;
    /**
     * Current list provider; it is replaced with a fresh one whenever a full reload starts, so
     * results of earlier sessions are not mixed in.
     */
    public ListDataProvider feedRequest;
    /**
     * Count of feed responses still to be parsed in the current session; the my teams feed counts
     * as one, however many teams it asks for, and each followed game as one.
     */
    public volatile int pendingFeedCount = 0;
    /**
     * Sent as the X-Signature header of update requests and replaced by the signature of any
     * non-cacheable response that carries one.
     */
    public String signature = "d41d8cd98f00b204e9800998ecf8427e";
    /**
     * Makes markLoaded register the heap listener only on its first call.
     */
    public boolean loaded;
    public TraceRegistry analyticsTracker;
    /**
     * Set when the my teams feed fails, and read once the session's last feed has answered to
     * choose requestRepairFeed over a plain repair request.
     */
    public volatile boolean myTeamsPending;
    /**
     * getData2 hands out the provider only while this is true and no session is running.
     */
    public boolean feedReady;
    /**
     * Parse task for the my teams response, held back while other feeds of the session are still
     * pending; countAnswered starts it and clears it.
     */
    public volatile ParseTaskApi.ParseTaskHandle pendingFeed;
    /**
     * Cancels its own queued copy before reposting, so at most one refresh is ever queued; when
     * hasFailed is true the update is skipped but the loop still reschedules itself.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!isStarted()) {
                return;
            }
            EventListUpdater.getScheduler(EventListUpdater.this).cancel(this);
            if (!EventListUpdater.this.hasFailed()) {
                EventListUpdater.runUpdate(EventListUpdater.this, EventListUpdater.getFeedFilter(EventListUpdater.this));
            }
            EventListUpdater.getScheduler(EventListUpdater.this).postDelayed(this, EventListUpdater.getUpdateInterval(EventListUpdater.this));
        }
    };

    /**
     * True while a session of feed requests is outstanding; a second startFeedRequests call and
     * onResume both back off while it is set.
     */
    public boolean running;
    /**
     * Incremented at the start of each session and stamped into every request's arguments; onStop
     * sets it to -1, so no response from an earlier session matches it.
     */
    public volatile int sessionId;

    /**
     * Builds an updater with no parent callback.
     */
    public EventListUpdater(AppConfig config, EventHeap eventHeap, QueryFactory.ItemFactory feedSupplier, Set settings, ParseTaskApi.ParseTaskFactory feedFactory, TaskScheduler scheduler, Clock clock, FeedFilter feedFilter) {
        this(config, eventHeap, feedSupplier, settings, feedFactory, scheduler, clock, feedFilter, null);
    }

    /**
     * Throws IllegalArgumentException when the settings set is empty; both parse specs are derived
     * from the settings' data store, so it must exist before them.
     */
    public EventListUpdater(AppConfig config, EventHeap eventHeap, QueryFactory.ItemFactory feedSupplier, Set settings, ParseTaskApi.ParseTaskFactory feedFactory, TaskScheduler scheduler, Clock clock, FeedFilter feedFilter, ResponseCallback parent) {
        super(parent);
        this.config2 = config;
        this.clock = clock;
        this.feedStore = eventHeap;
        this.updateInterval = config.getNetwork().getTiming().getUpdateInterval();
        this.sportType = config.getProject().getType();
        this.subId = config.getProject().getSubId();
        // The lambda calls createFeed, which reads feedStore, so feedStore must already be
        // assigned; the first provider is then created through the wrapped factory on the next
        // line.
        this.feedSupplier = () -> createFeed(feedSupplier);
        this.feedRequest = this.feedSupplier.create();
        this.settings = new FeedTaskSet(settings);
        if (this.settings.isEmpty()) {
            throw new IllegalArgumentException("Settings must not be empty!");
        }
        this.primaryFilter = new FeedParseTaskSpec(EventFactory.countOfStage(this.settings.getDataStore()));
        this.repairFeed = new NoOpParseTaskSpec(EventFactory.countOf(this.settings.getDataStore()));
        this.scheduler = scheduler;
        this.feedFactory = feedFactory;
        this.feedSelector = feedFilter;
        this.lock = new Object();
    }

    /**
     * Static accessors through which the anonymous refreshTask reaches this instance's scheduler,
     * update spec and interval.
     */
    public static TaskScheduler getScheduler(EventListUpdater updater) {
        return updater.scheduler;
    }

    public static FeedParseTaskSpec getFeedFilter(EventListUpdater updater) {
        return updater.primaryFilter;
    }

    public static long getUpdateInterval(EventListUpdater updater) {
        return updater.updateInterval;
    }

    public static void runUpdate(EventListUpdater updater, FeedParseTaskSpec parseTaskSpec) {
        updater.requestUpdate(parseTaskSpec);
    }

    /**
     * The address starts with "fp" for a parent feed and with "f" otherwise; for example, sport 1,
     * day 0, offset 2 and sport type 5 give the feed URL followed by "f_1_0_2_cs_5_0". A trace
     * starts before sending and is stopped in onDataLoaded when the full response arrives.
     */
    public final void requestSportDayFeeds(FullFeed feed, ParseTaskApi.ParseTaskSpec parseTaskSpec) {
        String nt = feed.isParentFeed() ? "fp" : "f";
        int offsetHour = OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE);
        TaskHandle.Builder handle = new TaskHandle.Builder(config2.getNetwork().getUrls().getFeedUrl() + nt + "_" + feed.getSportId() + "_" + feed.getDay() + "_" + offsetHour + "_cs_" + sportType + "_0");
        handle.setType(FeedType.FULL.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        analyticsTracker.startTrace("LS_Feed_Full", tracker -> EventListUpdater.fillFullFeedParams(nt, feed, offsetHour, tracker));

        // With odds, the odds request for the same sport, day and offset is passed to loadPaged
        // together with the main request and a merger, so the pair still counts as one feed.
        if (feed.hasOdds()) {
            TaskHandle.Builder odds = new TaskHandle.Builder(config2.getNetwork().getUrls().getOddsUrl() + "fo_" + feed.getSportId() + "_" + feed.getDay() + "_" + offsetHour + "_cs_" + sportType + "_0");
            odds.setType(FeedType.ODDS.getKey());
            odds.setArgs(buildFeedParams(parseTaskSpec));

            loadPaged(handle.build(), Collections.singletonList(odds.build()), MergerFactory.INSTANCE.createMerger());
        } else {
            loadData(handle.build());
        }
    }

    /**
     * For example, sport 1, day -1, offset 2, template id T and sport type 5 format to the feed
     * URL followed by "e_1_-1_2_T_5"; the sub id is appended only when the feed has odds and the
     * sub id is nonzero.
     */
    public final void requestLeagueEvents(LeagueEventsFeed feed, ParseTaskApi.ParseTaskSpec parseTaskSpec) {
        String address;
        address = String.format(Locale.US,
                "%se_%d_%d_%s_%s_%s",
                config2.getNetwork().getUrls().getFeedUrl(),
                feed.getSportId(),
                feed.getDay(),
                OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE),
                feed.getTemplateId(),
                sportType);
        if (feed.hasOdds() && subId != 0) {
            address += "_" + subId;
        }
        TaskHandle.Builder handle = new TaskHandle.Builder(address);
        handle.setType(FeedType.LEAGUE_EVENTS.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * Address fields in order: sport type, offset hours, tournament stage id and page.
     */
    public final void requestPritaVexEvents(PritaVexEventsFeed feed, ParseTaskInfo parseTaskSpec) {
        String address;
        address = String.format(Locale.US,
                "%stse_%s_%s_%s_%s",
                config2.getNetwork().getUrls().getFeedUrl(),
                sportType,
                OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE),
                feed.getTournamentStageId(),
                feed.getPage());
        TaskHandle.Builder handle = new TaskHandle.Builder(address);
        handle.setType(FeedType.LEAGUE_PAGE_EVENTS.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * Leagues address: "l_", sport id, day, offset hours, "_cs_" and the sport type.
     */
    public final void requestLeagues(LeaguesFeed feed, ParseTaskApi.ParseTaskSpec parseTaskSpec) {
        TaskHandle.Builder handle = new TaskHandle.Builder(config2.getNetwork().getUrls().getFeedUrl() + "l_" + feed.getSportId() + "_" + feed.getDay() + "_" + OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE) + "_cs_" + sportType);
        handle.setType(FeedType.LEAGUES.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * Each participant key becomes one or more requests from the builder, all carrying the
     * identity parse spec.
     */
    public final void requestTeamsFeeds(Set<ParticipantKey> feeds) {
        MyGamesRequestBuilder builder = new MyGamesRequestBuilder();
        ParseTaskInfo feedParams = new ParseTaskInfo(IdentityFeed.INSTANCE);
        for (ParticipantKey key : feeds) {
            List<TaskHandle> handles = builder.buildRequests(key, buildFeedParams(feedParams));
            // With no request to send, the game is counted as answered at once, so the session's
            // count still reaches zero, and a MY_GAMES_PARTS failure is posted through the
            // scheduler instead of being handled inside this loop.
            if (handles.isEmpty()) {
                countAnswered(sessionId);
                scheduler.post(() -> onFailed(FeedType.MY_GAMES_PARTS));
                continue;
            }
            // A game's requests are chained behind the first and joined into one response, so
            // each game counts as one pending feed, and a game whose feed fails leaves the others.
            if (handles.size() > 1) {
                loadPaged(handles.get(0), handles.subList(1, handles.size()), new ChunkJoiner());
            } else {
                loadData(handles.get(0));
            }
        }
    }

    /**
     * All followed teams go into one request, so the session counts it as one feed; ids 10 and 20
     * give "pmx_" followed by sport type, offset hours, "_10_20", in the set's iteration order.
     */
    public final void requestMyTeamsFeed(Set<MyTeamsFeed> feeds) {
        String srv = config2.getNetwork().getUrls().getFeedUrl();
        StringBuilder sb = new StringBuilder();
        for (MyTeamsFeed feed : feeds) {
            sb.append("_").append(feed.getParticipantId());
        }
        String address = srv + "pmx_" + sportType + "_" + OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE) + sb;

        TaskHandle.Builder handle = new TaskHandle.Builder(address);
        handle.setType(FeedType.MY_TEAMS.getKey());
        handle.setArgs(buildFeedParams(new ParseTaskInfo(EventFactory.getTag())));
        loadData(handle.build());
    }

    /**
     * Page 0 is written as "x", any other page as its number.
     */
    public final void requestParticipantPage(ParticipantPageFeed feed, ParseTaskInfo parseTaskSpec) {
        String page = feed.getPage() == 0 ? "x" : "" + feed.getPage();
        String address;
        address = String.format(Locale.US,
                "%spmp_%s_%s_%s_%s_%s",
                config2.getNetwork().getUrls().getFeedUrl(),
                sportType,
                OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE),
                feed.getParticipantId(),
                page,
                feed.getSportId()
        );
        TaskHandle.Builder handle = new TaskHandle.Builder(address);
        handle.setType(FeedType.PARTICIPANT_PAGE.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * Repair requests go to the update URL: "r_", the spec's sport id, "_" and the sport type.
     */
    public final void requestRepair(NoOpParseTaskSpec parseTaskSpec) {
        TaskHandle.Builder handle = new TaskHandle.Builder(config2.getNetwork().getUrls().getUpdateUrl() + "r_" + parseTaskSpec.getFeeds().getSportId() + "_" + sportType);
        handle.setType(FeedType.REPAIR.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }


    /**
     * Like league events, the sub id is appended only when the key is enabled and the sub id is
     * nonzero.
     */
    public final void requestStageEvents(FeedKey feed, ParseTaskInfo parseTaskSpec) {
        String address;
        address = String.format(Locale.US, "%sse_%s_%s_%s",
                config2.getNetwork().getUrls().getFeedUrl(),
                OffsetUtils.INSTANCE.currentOffsetHours(ClockSync.INSTANCE),
                feed.getLabel(),
                sportType);
        if (feed.isEnabled() && subId != 0) {
            address += "_" + subId;
        }
        TaskHandle.Builder handle = new TaskHandle.Builder(address);
        handle.setType(FeedType.STAGE_EVENTS.getKey());
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * The header carries the last signature stored from a response, and the request gets the
     * single-request priority.
     */
    public final void requestUpdate(FeedParseTaskSpec parseTaskSpec) {
        Map<String, String> headers = new HashMap<>();

        headers.put("X-Signature", signature);

        TaskHandle.Builder handle = new TaskHandle.Builder(config2.getNetwork().getUrls().getUpdateUrl() + "u_" + parseTaskSpec.getFeeds().getSportId() + "_" + sportType);
        handle.setType(FeedType.UPDATE.getKey());
        handle.setPriority("PRIORITY_LEVEL_SINGLE_REQUEST");
        handle.setHeaders(headers);
        handle.setArgs(buildFeedParams(parseTaskSpec));
        loadData(handle.build());
    }

    /**
     * An interval of -1 posts the refresh at once; any other value, 0 included, goes through
     * postDelayed. Cancelling first keeps a single queued copy.
     */
    public final void scheduleRefresh(long interval) {
        scheduler.cancel(refreshTask);
        if (interval == -1) {
            scheduler.post(refreshTask);
        } else {
            scheduler.postDelayed(refreshTask, interval);
        }
    }

    public final void cancelRefresh() {
        scheduler.cancel(refreshTask);
    }

    /**
     * With an interval of 60000, a nextUpdate 20000 ms in the past gives a delay of 40000; one
     * 90000 ms in the past gives 0. A nextUpdate in the future makes the difference negative, so
     * the delay exceeds the interval.
     */
    public final void scheduleWithDelay(long nextUpdate) {
        long diff = clock.now() - nextUpdate;
        long when = diff > updateInterval ? 0 : updateInterval - diff;
        scheduleRefresh(when);
    }

    /**
     * The base handling runs first; a failed update then re-runs calculateNextUpdate, which may
     * start a full or repair load instead.
     */
    @Override
    public void onDataError(ContentItem item) {
        super.onDataError(item);
        if (FeedType.fromKey(item.task.getType()) == FeedType.UPDATE) {
            calculateNextUpdate();
        } else if (FeedType.fromKey(item.task.getType()) == FeedType.FULL) {
            // A failed (or refused) full feed reports its network error to the screen, as the
            // other loaders' failed loads do.
            startLoad(item.task, item.inForeground);
        } else if (FeedType.fromKey(item.task.getType()) == FeedType.MY_GAMES_PARTS || FeedType.fromKey(item.task.getType()) == FeedType.MY_TEAMS) {
            // A failed followed game, or the followed teams' failed load, counts as answered, so
            // the followed games and teams that did load still show.
            countAnswered(IdParser.parseIntOrDefault("" + item.task.getArgs().get("ARG_SESSION_ID"), -1));
            // Posted through the scheduler, so onFailed sees the already lowered count.
            scheduler.post(() -> onFailed(FeedType.fromKey(item.task.getType())));
        }
    }

    /**
     * The whole setup runs under the lock; a call made while a session is running only logs a
     * warning and returns.
     */
    public final void startFeedRequests(Set<Feed> feeds) {
        synchronized (lock) {
            if (running) {
                Logs.getHub().withCurrent(LogLevel.WARNING, logger -> EventListUpdater.logRunInitSkipped(logger));
                return;
            }
            running = true;
            myTeamsPending = false;
            cancelPending();
            // A new session id makes countAnswered and onDataLoaded discard anything still
            // arriving from the previous session.
            sessionId++;

            final Set<FullFeed> fullFeeds = new HashSet<>();
            final Set<MyTeamsFeed> myTeamsFeeds = new HashSet<>();
            final Set<ParticipantKey> gamePageFeeds = new HashSet<>();
            final Set<LeaguesFeed> leaguesFeeds = new HashSet<>();
            final Set<LeagueEventsFeed> leagueEventsFeed = new HashSet<>();
            final Set<PritaVexEventsFeed> pritaVexEvents = new HashSet<>();
            final Set<FeedKey> stagesFeeds = new HashSet<>();
            final Set<ParticipantPageFeed> participantPageFeeds = new HashSet<>();
            classifyFeeds(feeds, fullFeeds, myTeamsFeeds, gamePageFeeds, leaguesFeeds, leagueEventsFeed, stagesFeeds, pritaVexEvents, participantPageFeeds);

            boolean hasTeams = !myTeamsFeeds.isEmpty();
            boolean hasPartTeams = !gamePageFeeds.isEmpty();
            // For example, 2 full feeds, 3 my teams feeds and 2 game pages give 2 + 1 + 2 = 5
            // pending feeds.
            pendingFeedCount = fullFeeds.size() + leaguesFeeds.size() + leagueEventsFeed.size() + stagesFeeds.size() + pritaVexEvents.size() + participantPageFeeds.size();
            if (hasTeams) {
                pendingFeedCount++;
            }
            if (hasPartTeams) {
                pendingFeedCount += gamePageFeeds.size();
            }
            // The lock is reentrant, so this nested block runs at once; when nothing is to be
            // requested the session ends here and no request is sent.
            synchronized (lock) {
                if (pendingFeedCount == 0) {
                    running = false;
                }
            }
            // The count is set before any request goes out, so answers arriving during this loop
            // already find their feeds counted.
            if (hasTeams) {
                requestMyTeamsFeed(myTeamsFeeds);
            }

            if (hasPartTeams) {
                requestTeamsFeeds(gamePageFeeds);
            }

            for (FullFeed feed : fullFeeds) {
                requestSportDayFeeds(feed, new ParseTaskInfo(feed));
            }

            for (LeaguesFeed feed : leaguesFeeds) {
                requestLeagues(feed, new ParseTaskInfo(feed));
            }

            for (PritaVexEventsFeed feed : pritaVexEvents) {
                requestPritaVexEvents(feed, new ParseTaskInfo(feed));
            }

            for (ParticipantPageFeed feed : participantPageFeeds) {
                requestParticipantPage(feed, new ParseTaskInfo(feed));
            }

            for (LeagueEventsFeed feed : leagueEventsFeed) {
                requestLeagueEvents(feed, new ParseTaskInfo(feed));
            }

            for (FeedKey fs : stagesFeeds) {
                requestStageEvents(fs, new ParseTaskInfo(fs));
            }
        }
    }

    /**
     * Responses of a stale session are dropped with a warning; a response without a session id, or
     * a negative pending count, is treated as a broken state and throws.
     */
    @Override
    public void onDataLoaded(ContentItem item) {
        if (pendingFeedCount < 0) {
            throw new IllegalStateException("Invalid feedsToParse count '" + pendingFeedCount + "'!");
        }
        FeedType feedType = FeedType.fromKey(item.task.getType());
        Object sessionId = item.task.getArgs().get("ARG_SESSION_ID");
        int currentSession = IdParser.parseIntOrDefault("" + sessionId, -1);
        if (currentSession == -1) {
            throw new IllegalStateException("Missing session id '" + currentSession + "' in response! FeedType '" + feedType + "'");
        }
        if (currentSession != this.sessionId) {
            Logs.getHub().withCurrent(LogLevel.WARNING, l -> logOldSession(feedType, currentSession, l));
            return;
        }

        // Non-cacheable feeds are accepted only while no session feeds are pending; otherwise they
        // are skipped with a warning.
        if (feedType.isCacheable() || pendingFeedCount == 0) {
            // can proceed, part of current session
        } else {
            Logs.getHub().withCurrent(LogLevel.WARNING, l -> EventListUpdater.logSkippedFeed(feedType, l));
            return;
        }
        Logs.getHub().withPrevious(LogLevel.DEBUG, l -> EventListUpdater.logPreviousOk(l));


        // The same spec that buildFeedParams stored with the request.
        ParseTaskApi.ParseTaskSpec params = (ParseTaskApi.ParseTaskSpec) item.task.getArgs().get("ARG_FEED_INFO");
        if (feedType.isCacheable()) {
            // The time of a full feed is saved here only when the settings don't need a full load.
            if (!needsFullLoad() && feedType == FeedType.FULL) {
                saveFeedTime(feedType);
            }
            // with other feeds still pending, the my teams parse waits until only it is left
            synchronized (lock) {
                // More than one pending feed means others still have to answer, so the my teams
                // parse is only created and kept; countAnswered starts it once it is the last one
                // left.
                if (feedType == FeedType.MY_TEAMS && pendingFeedCount > 1) {
                    pendingFeed = feedFactory.create(this, feedStore, item.getItems(), feedType, params, feedRequest, this.sessionId);
                } else {
                    feedFactory.create(this, feedStore, item.getItems(), feedType, params, feedRequest, this.sessionId).start();
                }
            }
        } else {

            // calculateNextUpdate returns -1 after starting a full or repair load; the update
            // response is then dropped unparsed and its time not saved.
            if (feedType == FeedType.UPDATE) {
                long nextUpdate = calculateNextUpdate();
                if (nextUpdate == -1) {
                    return;
                }
                saveFeedTime(feedType);
            }
            // A response without a signature keeps the previous one for the next update request.
            if (item.signature != null) {
                signature = item.signature;
            }
            feedFactory.create(this, feedStore, item.getItems(), feedType, params, feedRequest, this.sessionId).start();
        }

        // Closes the trace opened in requestSportDayFeeds.
        if (feedType == FeedType.FULL) {
            analyticsTracker.useTrace("LS_Feed_Full", tracker -> EventListUpdater.stopTracking(tracker));
            analyticsTracker.stopTrace("LS_Feed_Full");
        }

    }

    /**
     * Fills the provider from the store, then lets stored times decide; on -1 a load has already
     * started and nothing is delivered here. Otherwise settings needing a full load schedule the
     * refresh from nextUpdate, and the provider is marked ready and delivered.
     */
    public final void startFeedLoop() {
        feedStore.collectMatching(settings, feedRequest);
        long nextUpdate = calculateNextUpdate();
        if (nextUpdate != -1) {
            if (!needsFullLoad()) {
                deliverResult(feedRequest);
            } else {
                scheduleWithDelay(nextUpdate);
            }
            feedReady = true;
            deliverResult(feedRequest);
        }
    }

    /**
     * The provider is withheld from getData2 and the refresh loop stopped until onResume.
     */
    @Override
    public void onPause() {
        feedReady = false;
        cancelRefresh();
    }

    public final void scheduleUpdate() {
        scheduleRefresh(updateInterval);
    }

    /**
     * Only the queued refresh is cancelled; requests already sent and the deferred parse are left
     * alone.
     */
    public final void cancelPending() {
        cancelRefresh();
    }

    /**
     * Nothing happens while a session is running; settings needing a full load get a new provider
     * and restart the loop, the others are only marked ready.
     */
    @Override
    public void onResume() {
        synchronized (lock) {
            if (running) {
                return;
            }
            if (needsFullLoad()) {
                feedRequest = feedSupplier.create();
                startFeedLoop();
            } else {
                feedReady = true;
            }
        }
    }

    /**
     * Without a data store, the time is saved with the feed type's interval; with one, only the
     * time is saved.
     */
    public final void saveFeedTime(FeedType feedType) {
        long now = clock.now();
        if (settings.getDataStore() == null) {
            feedStore.feedUpdate(settings, feedType.getIntervalMillis(), now);
        } else {
            feedStore.feed(settings, now);
        }
    }

    /**
     * On the first start, while no tracker is set, this instance is handed to the application's
     * setup component before the loop starts.
     */
    @Override
    public void onStart() {
        if (analyticsTracker == null) {
            EntryPointAccessors.fromApplication(App.getInstance(), AppSetupComponent.class).setEventListUpdater(this);
        }
        startFeedLoop();
    }

    /**
     * Setting the session id to -1 makes every response still in flight count as stale, and the
     * deferred my teams parse is dropped.
     */
    @Override
    public void onStop() {
        synchronized (lock) {
            sessionId = -1;
            running = false;
            pendingFeed = null;
        }
        cancelRefresh();
    }

    /**
     * Refills the provider from the store and registers the settings listener on every call.
     */
    @Override
    public ListDataProvider getData3() {
        feedStore.collectMatching(settings, feedRequest);
        feedStore.addListener(settings);
        return feedRequest;
    }

    @Override
    public ListDataProvider getData2() {
        // Returns null while a session is still loading or the updater is paused.
        if (feedReady && !running) {
            return feedRequest;
        }
        return null;
    }

    public final void markLoaded() {
        if (!loaded) {
            feedStore.addListener(settings);
            loaded = true;
        }
    }

    /**
     * Records a repair time, schedules the next update one full interval ahead and delivers the
     * current provider.
     */
    public final void requestRepairFeed() {
        saveFeedTime(FeedType.REPAIR);
        scheduleUpdate();
        deliverResult(feedRequest);
    }

    /**
     * The spec applies the parsed data to the store and provider first; non-cacheable feeds end
     * there without counting, while cacheable ones refill the provider and count as answered.
     */
    @Override
    public void onDone(FeedType feedType, ParseTaskApi.ParseTaskSpec parent, ListDataProvider feedDataProvider, int sessionId) {
        parent.execute(feedStore, feedDataProvider);
        if (!feedType.isCacheable()) {
            return;
        }
        Logs.getHub().withPrevious(LogLevel.DEBUG, l -> EventListUpdater.logBackgroundParseFinished(feedType, parent, l));
        feedStore.collectMatching(settings, feedRequest);
        countAnswered(sessionId);
    }

    /**
     * One feed of the session has answered: with none left the session ends, with only the
     * deferred my teams parse left that parse starts.
     */
    public final void countAnswered(int sessionId) {
        synchronized (lock) {
            // An answer from another session leaves the count untouched.
            if (sessionId != this.sessionId) {
                Logs.getHub().withCurrent(LogLevel.WARNING, l -> EventListUpdater.this.logParsedOld(sessionId, l));
                return;
            }

            // For example, with a count of 2 and a deferred my teams parse, the first answer drops
            // it to 1 and starts that parse; its own onDone later brings the count to 0 and ends
            // the session.
            pendingFeedCount--;
            if (pendingFeedCount == 0) {
                markLoaded();
                running = false;
            } else if (pendingFeedCount == 1 && this.pendingFeed != null) {
                // only the deferred my teams parse is left, run it now
                ParseTaskApi.ParseTaskHandle feedRef = this.pendingFeed;
                this.pendingFeed = null;
                feedRef.start();
            }
        }

    }

    // Returns the time of the next update, or -1 when a full or repair load was started instead.
    public final long calculateNextUpdate() {
        // Each stored feed time is checked; a time of -1, or settings needing a full load, send it
        // through resolveFeedType, while any other time is taken as the next update time as it
        // stands.
        Map<Feed, Long> storedFeeds = feedStore.feedTimesFor(settings);
        long now = clock.now();
        long updateDiff = -1;
        // Starts with the store's expanded feeds, to which feeds that are due a full load are
        // added.
        Set<Feed> additionalFeeds = new HashSet<>(feedStore.expandFeeds(settings));
        boolean repair = false;
        for (Map.Entry<Feed, Long> e : storedFeeds.entrySet()) {
            long updateTime = e.getValue();
            if (updateTime == -1 || needsFullLoad()) {
                FeedType requiredFeed = resolveFeedType(now, updateTime);
                boolean isUpdate = requiredFeed == FeedType.UPDATE;
                if (isUpdate) {
                    // Among feeds resolved to UPDATE, the smallest stored time is kept.
                    if (updateDiff == -1 || updateDiff > updateTime) {
                        updateDiff = updateTime;
                    }
                }
                if (requiredFeed == FeedType.FULL) {
                    additionalFeeds.add(e.getKey());
                } else if (requiredFeed == FeedType.REPAIR) {
                    repair = true;
                }

            } else {
                updateDiff = updateTime;
            }
        }

        // A full load takes precedence over a repair: the queued refresh is cancelled, a fresh
        // provider is created and a new session requests all collected feeds.
        if (!additionalFeeds.isEmpty()) {
            cancelPending();
            feedRequest = feedSupplier.create();
            restart2();
            startFeedRequests(additionalFeeds);
            return -1;
        } else if (repair) {
            markLoaded();
            cancelPending();
            refresh();
            requestRepair(repairFeed);
            return -1;
        } else {
            markLoaded();
            return updateDiff;
        }
    }

    /**
     * Feeds are filtered first; the instanceof checks run in this order, so a feed matching
     * several kinds goes into the first matching set, and a feed of no known kind throws.
     */
    public final void classifyFeeds(Set<Feed> feeds, Set<FullFeed> sportFeeds, Set<MyTeamsFeed> myTeamsFeeds, Set<ParticipantKey> gamePageFeeds, Set<LeaguesFeed> leaguesFeeds, Set<LeagueEventsFeed> leagueEventsFeed, Set<FeedKey> stagesFeeds, Set<PritaVexEventsFeed> pritaVexEvents, Set<ParticipantPageFeed> participantPageFeeds) {
        Set<Feed> feedSet = feedSelector.filter(feeds);
        for (Feed f : feedSet) {
            if (f instanceof FullFeed) {
                sportFeeds.add((FullFeed) f);
            } else if (f instanceof ParticipantKey) {
                gamePageFeeds.add((ParticipantKey) f);
            } else if (f instanceof MyTeamsFeed) {
                myTeamsFeeds.add((MyTeamsFeed) f);
            } else if (f instanceof LeaguesFeed) {
                leaguesFeeds.add((LeaguesFeed) f);
            } else if (f instanceof LeagueEventsFeed) {
                leagueEventsFeed.add((LeagueEventsFeed) f);
            } else if (f instanceof FeedKey) {
                stagesFeeds.add((FeedKey) f);
            } else if (f instanceof PritaVexEventsFeed) {
                pritaVexEvents.add((PritaVexEventsFeed) f);
            } else if (f instanceof ParticipantPageFeed) {
                participantPageFeeds.add((ParticipantPageFeed) f);
            } else {
                throw new IllegalArgumentException("Unknown feed '" + f + "'!");
            }
        }
    }

    /**
     * Both comparisons are strict; with example intervals of one minute for UPDATE and ten for
     * REPAIR, a feed saved five minutes ago resolves to REPAIR and one saved exactly ten minutes
     * ago still does.
     */
    public final FeedType resolveFeedType(long now, long updateTime) {
        long diff = now - updateTime;
        Logs.getHub().withCurrent(LogLevel.DEBUG, l -> EventListUpdater.logUpdateTimeDiff(diff, now, updateTime, l));
        if (diff > FeedType.REPAIR.getIntervalMillis()) {
            // FULL UPDATE
            return FeedType.FULL;
        } else if (diff > FeedType.UPDATE.getIntervalMillis()) {
            // REPAIR
            return FeedType.REPAIR;
        } else {
            return FeedType.UPDATE;
        }
    }

    /**
     * The session id is read when the request is built, so a response always carries the session
     * that sent it.
     */
    public final Map<String, Object> buildFeedParams(ParseTaskApi.ParseTaskSpec spec) {
        Map<String, Object> params = new HashMap<>();
        params.put("ARG_SESSION_ID", sessionId);
        params.put("ARG_FEED_INFO", spec);
        return params;
    }

    /**
     * Failures of session feeds act only once no feed of the session is pending; the settings then
     * decide between a repair load and delivering what was loaded.
     */
    @Override
    public void onFailed(FeedType feedType) {
        switch (feedType) {
            case MY_TEAMS:
                myTeamsPending = true;
                // falls through
            case FULL:
            case LEAGUES:
            case LEAGUE_EVENTS:
            case STAGE_EVENTS:
            case LEAGUE_PAGE_EVENTS:
            case PARTICIPANT_PAGE:
            case MY_GAMES_PARTS:
                // Other feeds are still pending; whichever answers last ends the session.
                if (pendingFeedCount != 0) {
                    return;
                }
                if (isStarted()) {
                    feedReady = true;
                }
                // A failed my teams feed leads to a recorded repair time and a scheduled update,
                // any other failure to a repair request.
                if (needsFullLoad()) {
                    if (myTeamsPending) {
                        requestRepairFeed();
                    } else {
                        requestRepair(repairFeed);
                    }
                } else {
                    deliverResult(feedRequest);
                }
                myTeamsPending = false;
                break;
            // A failed repair is recorded as done, so the next update is scheduled one interval
            // later.
            case REPAIR:
                if (isStarted()) {
                    feedReady = true;
                }
                requestRepairFeed();
                break;
            // A failed update only redelivers the current provider.
            case UPDATE:
                deliverResult(feedRequest);
                break;
            default:
                throw new IllegalStateException("Unknown feed type '" + feedType + "'! ");
        }
    }

    /**
     * True when the settings don't require updates or have no data store.
     */
    public final boolean needsFullLoad() {
        return !settings.requiresUpdate() || settings.getDataStore() == null;
    }

    /**
     * Returns Unit so it can serve as the trace callback; the type is "f" or "fp", with "+fo"
     * appended when odds are requested.
     */
    public static Unit fillFullFeedParams(String nt, FullFeed feed, int offsetHour, EventTracker tracker) {
        tracker.start();
        tracker.recordText("Type", nt + (feed.hasOdds() ? "+fo" : ""));
        tracker.recordText("Sport", String.valueOf(feed.getSportId()));
        tracker.recordText("DayRelative", String.valueOf(feed.getDay()));
        tracker.recordText("TZ", String.valueOf(offsetHour));
        return Unit.INSTANCE;
    }

    public static Unit stopTracking(EventTracker tracker) {
        tracker.stop();
        return Unit.INSTANCE;
    }

    /**
     * Every provider this class creates goes through here, so each reports the event heap's
     * status.
     */
    public final ListDataProvider createFeed(QueryFactory.ItemFactory feedSupplier) {
        ListDataProvider feed = feedSupplier.create();
        feed.setStatusSource(feedStore.getStats());
        return feed;
    }

    /**
     * Logging helpers passed as callbacks to the log hub; the instance ones also print the current
     * session id.
     */
    public final void logOldSession(FeedType feedType, int currentSession, Logger2 l) {
        l.log("Feed '" + feedType + "' loaded in different session id '" + currentSession + "' current is '" + sessionId + "'");
    }

    public static void logSkippedFeed(FeedType feedType, Logger2 logger) {
        logger.log("Feed '" + feedType + "' skipped! Creating new data");
    }

    public static void logPreviousOk(Logger2 l) {
        l.logScoped(LogScope.PREVIOUS, "OK");
    }

    public final void logParsedOld(int sessionIndx, Logger2 l) {
        l.log("Feed parsed in old session id: " + sessionIndx + " current: " + sessionId);
    }

    public static void logBackgroundParseFinished(FeedType feedType, ParseTaskApi.ParseTaskSpec spec, Logger2 l) {
        l.log("Background parse finished, feed: '" + feedType + "' info: '" + spec + "'");
    }

    /**
     * Logs the age that resolveFeedType compares with the repair and update intervals.
     */
    public static void logUpdateTimeDiff(long diff, long now, long updateTime, Logger2 logger) {
        logger.log("EventListUpdater update time diff: " + diff + " now: " + now + " lastUpdate: " + updateTime);
    }

    public static void logRunInitSkipped(Logger2 l) {
        l.log("RunInitFeeds skipped, already running!");
    }
}
