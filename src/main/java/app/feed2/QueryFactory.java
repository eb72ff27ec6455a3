/*
 * Static factory for feed loading tasks. Most methods pair a TaskHandle, whose tag is the
 * configured feeds base URL plus a short prefix and the request's arguments, with an
 * InvokerFactory that picks the parser for the downloaded ContentItem, and wrap both in a
 * LoaderPresenter run by a fresh TaskExecutor. Event-list requests instead build an
 * EventListUpdater over a set of group handles and one of three shared EventHeap instances.
 * Methods returning HeapRequest bind their loader to the tertiary heap. resetHeaps shuts down and
 * replaces all three heaps; requests built before a reset were given the earlier instances.
 */
package app.feed2;

import app.request.ContentItem;
import app.request.TaskHandle;

import app.consent6.Schedulers;
import app.eventlist3.ListDataProvider;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.events3.FilterType;
import app.feed.model2.ParticipantPageFeed;
import app.feed.model2.RedundantFeedRemover;
import app.feed3.LoaderPresenter;
import app.feed3.RequestProvider;
import app.freshness.KrTimeSource;
import app.loading.ManagedTask;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.participant.AppSingleton;
import app.participant.StandingsTab;
import search.SearchUrlBuilder;
import search.TopSearchUrlBuilder;
import search.UrlBuilder;

import app.event.list.EventListComponent;

import league.PageSection;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import feedparsing.FeedParser;

import heaploading.HeapRequest;
import heaploading.HeapRequestImpl;
import heaploading.PositionParser;
import heaploading.SequenceParser;

import listparsing.TopListParser;


import app.feed.parse.Filter;

import invocation.Invoker;
import invocation.InvokerFactory;
import parsing.SessionParser;

import placeparsing.LocationParser;
import placeparsing.PlaceParser;
import placeparsing.PlayerParser;

import rankparsing.RankParser;

import java.util.HashSet;
import java.util.Set;

import standings2.StandingsData;

public abstract class QueryFactory {

    /**
     * Three process-wide heaps, volatile so a replacement made in resetHeaps is seen by threads
     * reading these fields. Primary backs paged results and page loaders, secondary backs team
     * requests, tertiary backs the parsers and every HeapRequest built here.
     */
    public static volatile EventHeap primaryHeap = new EventHeap();
    public static volatile EventHeap secondaryHeap = new EventHeap();
    public static volatile EventHeap tertiaryHeap = new EventHeap();

    /**
     * Builds the group set from the page's group factory for this sport, content and country, then
     * loads it into the secondary heap with a fresh ListDataProvider per create call.
     */
    public static ManagedTask createTeamRequest(PageSection page, String content, int countryID, int sportID) {
        final Set range = page.getGroupFactory().create(sportID, content, countryID);
        return createQueryResult((QueryFactory.ItemFactory) () -> new ListDataProvider(), range, secondaryHeap);
    }

    /**
     * Both 0 and -1 count as success; any other code, such as 1, is a failure.
     */
    public static boolean isSuccessCode(int code) {
        return code == 0 || code == -1;
    }

    /**
     * Tag is base URL + "tol_" + the remote source name. This handle is persistent, unlike every
     * other handle built here, and responses are parsed by TopListParser.
     */
    public static ManagedTask createTournamentCache() {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "tol_" + ConfigComponent.INSTANCE.getRemoteSource().getName();
        TaskHandle responseHandle = new TaskHandle.Builder(cacheTag).setPersistent(true).build();
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> QueryFactory.createBaseCache(d);

        RequestProvider queryResultHandle = () -> wrapCache(responseHandle);

        return new LoaderPresenter(queryResultHandle, executor, createStore);
    }

    /**
     * Passed to Logs.logCurrent by resetHeaps once all three heaps have been replaced.
     */
    public static void logHeaps(Logger2 log) {
        log.log("New heaps: " + primaryHeap + " " + secondaryHeap + " " + tertiaryHeap);
    }

    public static Invoker createBaseCache(ContentItem d) {
        return new TopListParser(d.getItems());
    }

    /**
     * Identity pass-through, as are wrapSessionCache, wrapSequenceCache, wrapPositionCache and
     * wrapRankCache; the provider lambdas call these so each returns the single handle built
     * before the lambda.
     */
    public static TaskHandle wrapCache(TaskHandle handle) {
        return handle;
    }

    /**
     * Wraps a FeedParser over the items in a SourceProvider labelled with the tag;
     * createSettingsRequest uses this as its parser.
     */
    public static Invoker createNamedCache(String tag, ContentItem d) {
        return new SourceProvider(tag, new FeedParser(d.getItems()));
    }

    /**
     * Tag is base URL + "tsh_" + the settings subtitle, so two components with the same subtitle
     * get the same tag.
     */
    public static TaskHandle createSettingsCache(EventListComponent connectionInfo) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "tsh_" + connectionInfo.getSettings().getSubtitle();
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createSessionCache(String tag, ContentItem d) {
        return new SessionParser(d.getItems(), tag);
    }

    public static TaskHandle wrapSessionCache(TaskHandle handle) {
        return handle;
    }

    public static TaskHandle createPrefixedCache(String prefix) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "pnf_" + prefix;
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createDefaultCache(ContentItem d) {
        return new FeedParser(d.getItems());
    }

    /**
     * Reads tertiaryHeap when this method runs, so a parser created after resetHeaps writes into
     * the new heap.
     */
    public static Invoker createSequenceCache(String prefix, int sequenceId, ContentItem d) {
        return new SequenceParser(tertiaryHeap, d.getItems(), prefix, sequenceId);
    }

    public static TaskHandle wrapSequenceCache(TaskHandle handle) {
        return handle;
    }

    /**
     * Looks the league up by tag in the given heap and returns its tournament id; getCachedKey
     * returns the stage id the same way.
     */
    public static String getCachedValue(EventHeap heap, String tag) {
        return heap.getLeague(tag).getActualTournamentId();
    }

    public static String getCachedKey(EventHeap heap, String tag) {
        return heap.getLeague(tag).getActualTournamentStageId();
    }

    /**
     * As with createSequenceCache, the tertiary heap is read when this method runs, not when the
     * request was built.
     */
    public static Invoker createPositionCache(String prefix, int contentId, ContentItem d) {
        return new PositionParser(tertiaryHeap, d.getItems(), prefix, contentId);
    }

    public static TaskHandle wrapPositionCache(TaskHandle handle) {
        return handle;
    }

    /**
     * Tag is base URL + "plc_" + id + "_" + token; for example, id 12 and token "a" give a tag
     * ending in "plc_12_a".
     */
    public static TaskHandle createPlaceCache(int contentId, String token) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "plc_" + contentId + "_" + token;
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createPlaceMarkerCache(ContentItem d) {
        return new PlaceParser(d.getItems());
    }

    /**
     * Token comes before the id here ("plm_" + token + "_" + id), the reverse of the "plc_"
     * layout.
     */
    public static TaskHandle createMarkerCache(String token, int contentId) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "plm_" + token + "_" + contentId;
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createLocationCache(ContentItem d) {
        return new LocationParser(d.getItems());
    }

    public static Invoker createPlayerCache(ContentItem d) {
        return new PlayerParser(d.getItems());
    }

    /**
     * Same layout as createPlaceCache, with the "plt_" prefix.
     */
    public static TaskHandle createTableCache(int contentId, String token) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "plt_" + contentId + "_" + token;
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createRankCache(ContentItem d) {
        return new RankParser(d.getItems());
    }

    public static TaskHandle wrapRankCache(TaskHandle handle) {
        return handle;
    }

    public static TaskHandle createTrackerCache(String tag) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "tetr_" + tag;
        return new TaskHandle.Builder(cacheTag).setPersistent(false).build();
    }

    public static Invoker createTrackerStore(ContentItem d) {
        return new FeedParser(d.getItems());
    }

    /**
     * Builds an EventListUpdater on the given heap with the shared config, an AsyncTaskFactory
     * without a filter, a handler scheduler, a KrTimeSource and a RedundantFeedRemover.
     * createPagedResult differs only in fixing the primary heap and passing the match filter to
     * AsyncTaskFactory.
     */
    public static EventListUpdater createQueryResult(QueryFactory.ItemFactory dataFeed, Set query, EventHeap heap) {
        return new EventListUpdater(ConfigComponent.INSTANCE, heap, dataFeed, query,
                new AsyncTaskFactory(), Schedulers.createHandlerScheduler(),
                new KrTimeSource(), new RedundantFeedRemover());
    }

    public static ManagedTask createReaderFor(StandingsTab standingsTab, int sportID, String tag) {
        return new StandingsFragment(standingsTab, sportID, tag);
    }

    public static ManagedTask createPagedResult(QueryFactory.ItemFactory dataFeed, Set query, Filter matchFilter) {
        return new EventListUpdater(ConfigComponent.INSTANCE, primaryHeap, dataFeed, query,
                new AsyncTaskFactory(matchFilter), Schedulers.createHandlerScheduler(),
                new KrTimeSource(), new RedundantFeedRemover());
    }

    /**
     * The provider lambda calls createSettingsCache each time it runs, building a new handle per
     * call, whereas createSportInfoRequest builds its handle once up front.
     */
    public static ManagedTask createSettingsRequest(String token, EventListComponent connectionInfo) {
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> createNamedCache(token, d);
        RequestProvider queryResultHandle = () -> createSettingsCache(connectionInfo);

        return new LoaderPresenter(queryResultHandle, executor, createStore);
    }

    /**
     * Tag is base URL + "tsi_" + token; the same token also labels the SessionParser built for the
     * response.
     */
    public static ManagedTask createSportInfoRequest(String token) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "tsi_" + token;
        TaskHandle responseHandle = new TaskHandle.Builder(cacheTag).setPersistent(false).build();
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> createSessionCache(token, d);

        RequestProvider queryResultHandle = () -> wrapSessionCache(responseHandle);

        return new LoaderPresenter(queryResultHandle, executor, createStore);
    }

    /**
     * Page loader on the primary heap with the given item factory, flags, context and connection
     * id; setPageState can later change its context and connection id.
     */
    public static ResultHandle createSessionController(QueryFactory.ItemFactory itemFactory,
                                                       boolean eventIdChanged,
                                                       boolean parseSportIds,
                                                       final EventContext params,
                                                       int connectionId,
                                                       boolean appViewChanged) {
        return new PageLoader(primaryHeap, itemFactory, eventIdChanged, parseSportIds, params, connectionId, appViewChanged);
    }

    public static ManagedTask createPlanRequest() {
        return new FeedRequestProvider(ConfigComponent.INSTANCE).createFeedFlow();
    }

    /**
     * The tag is base URL + "pnf_" + expectedCache, rebuilt each time the provider runs, and
     * responses go to FeedParser. The HeapRequestImpl takes the tertiary heap as it stands now and
     * is labelled with expectedCache.
     */
    public static HeapRequest createEventListRequest(String expectedCache) {
        final RequestProvider resultHandle = () -> createPrefixedCache(expectedCache);
        final TaskExecutor taskExecutor = new TaskExecutor();
        InvokerFactory createStore = dataResponse -> createDefaultCache(dataResponse);
        LoaderPresenter player = new LoaderPresenter(resultHandle, taskExecutor, createStore);
        return new HeapRequestImpl(player, tertiaryHeap, expectedCache);
    }

    /**
     * Unlike the other HeapRequest builders, this one uses an EventListUpdater over a single
     * ParticipantPageFeed group instead of a LoaderPresenter, still on the tertiary heap.
     */
    public static HeapRequest createListRequest(String contentType, int token, int contentId) {
        Set groupHandles = new HashSet<>();
        groupHandles.add(new ParticipantPageFeed(contentType, token, contentId));
        EventListUpdater player = QueryFactory.createQueryResult(() -> new ListDataProvider(), groupHandles, tertiaryHeap);
        return new HeapRequestImpl(player, tertiaryHeap, contentType);
    }

    /**
     * Tag is base URL + "sq_" + playerId + "_" + contentType, so player 7 with type "x" ends in
     * "sq_7_x"; contentType is also the SequenceParser prefix and the HeapRequestImpl label. The
     * HeapRequestImpl gets the tertiary heap at build time, while createSequenceCache reads the
     * field only when the InvokerFactory is invoked.
     */
    public static HeapRequest createSequenceRequest(String contentType, int playerId) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "sq_" + playerId + "_" + contentType;
        TaskHandle responseHandle = new TaskHandle.Builder(cacheTag).setPersistent(false).build();
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> createSequenceCache(contentType, playerId, d);

        RequestProvider queryResultHandle = () -> wrapSequenceCache(responseHandle);

        return new HeapRequestImpl(new LoaderPresenter(queryResultHandle, executor, createStore), tertiaryHeap, contentType);
    }

    public static HeapRequest createStreamRequest(int prefix, String tag) {
        // The lambdas keep reading the heap that was current when the request was built
        EventHeap heap = tertiaryHeap;
        // The StandingsTab receives lambdas that look up the tournament and stage ids for the tag
        // in the captured heap, the sport from SportRegistry for this prefix, and null and 0 for
        // its other arguments.
        StandingsFragment processor = new StandingsFragment(new StandingsTab(null, () -> getCachedValue(heap, tag), () -> getCachedKey(heap, tag), SportRegistry.getSport(prefix), tag, 0), prefix, tag);
        return new HeapRequestImpl(processor, heap, tag);
    }

    /**
     * Tag is base URL + "pi_" + contentId + "_" + maxAge; maxAge is also passed as the
     * PositionParser prefix.
     */
    public static ManagedTask createPlayerRequest(int contentId, String maxAge) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "pi_" + contentId + "_" + maxAge;
        TaskHandle responseHandle = new TaskHandle.Builder(cacheTag).setPersistent(false).build();
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> createPositionCache(maxAge, contentId, d);

        RequestProvider queryResultHandle = () -> wrapPositionCache(responseHandle);

        return new LoaderPresenter(queryResultHandle, executor, createStore);
    }

    /**
     * The place tag is built from sportId and contentType, in that order, and responses are parsed
     * by PlaceParser.
     */
    public static ManagedTask createMatchRequest(String contentType, int sportId, int contentId) {
        final RequestProvider resultHandle = () -> createPlaceCache(sportId, contentType);
        final TaskExecutor taskExecutor = new TaskExecutor();
        InvokerFactory createStore = d -> createPlaceMarkerCache(d);
        return new LoaderPresenter(resultHandle, taskExecutor, createStore);
    }

    /**
     * contentType goes first and countryId second, matching the token-then-id "plm_" layout;
     * responses go to LocationParser.
     */
    public static ManagedTask createScoreRequest(String contentType, int countryId) {
        final RequestProvider resultHandle = () -> createMarkerCache(contentType, countryId);
        final TaskExecutor taskExecutor = new TaskExecutor();
        InvokerFactory createStore = d -> createLocationCache(d);
        return new LoaderPresenter(resultHandle, taskExecutor, createStore);
    }

    /**
     * maxAge fills the numeric id slot and letter fills the token slot of the "plt_" tag;
     * responses go to PlayerParser.
     */
    public static ManagedTask createTableRequest(String letter, int maxAge) {
        final RequestProvider resultHandle = () -> createTableCache(maxAge, letter);
        final TaskExecutor taskExecutor = new TaskExecutor();
        InvokerFactory createStore = d -> createPlayerCache(d);
        return new LoaderPresenter(resultHandle, taskExecutor, createStore);
    }

    /**
     * Tag is base URL + "ra_" + maxAge, and responses are parsed by RankParser.
     */
    public static ManagedTask createRankRequest(String maxAge) {
        String cacheTag = ConfigComponent.INSTANCE.getNetwork().feeds().baseUrl() + "ra_" + maxAge;
        TaskHandle responseHandle = new TaskHandle.Builder(cacheTag).setPersistent(false).build();
        final TaskExecutor executor = new TaskExecutor();
        InvokerFactory createStore = d -> createRankCache(d);

        RequestProvider queryResultHandle = () -> wrapRankCache(responseHandle);

        return new LoaderPresenter(queryResultHandle, executor, createStore);
    }

    /**
     * Builds a search URL from config with the search host first; the last constructor argument is
     * 30 for ALL_FAVORITES and -1 for every other type.
     */
    public static ManagedTask createFavoritesQuery(String content, FilterType type) {
        SearchUrlBuilder query = new SearchUrlBuilder(ConfigComponent.INSTANCE.getNetwork().endpoints().searchHost().get(),
                ConfigComponent.INSTANCE.getProject().id(),
                ConfigComponent.INSTANCE.getPlatform().code(),
                ConfigComponent.INSTANCE.getRemoteSource().getType(),
                type == FilterType.ALL_FAVORITES ? 30 : -1);
        query.setQuery(content);

        // Chooses which of the three type groups to include: ALL takes all three, ALL_FAVORITES
        // secondary and tertiary, PLAYER and PLAYER_FAVORITES tertiary only, TOURNAMENT primary
        // only and TEAM secondary only. Any other type leaves the builder's defaults.
        switch (type) {
            case ALL:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(true);
                break;
            case ALL_FAVORITES:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(false);
                break;
            case PLAYER:
            case PLAYER_FAVORITES:
                query.setSecondaryTypes(false);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(false);
                break;
            case TOURNAMENT:
                query.setPrimaryTypes(true);
                query.setTertiaryTypes(false);
                query.setSecondaryTypes(false);
                break;
            case TEAM:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(false);
                query.setPrimaryTypes(false);
                break;
            default:
                break;
        }

        final AppSingleton singleton = AppSingleton.getInstance();
        // PLAYER_FAVORITES searches the configured sport ids; every other type searches the keys
        // of AppSingleton's entity map.
        if (type == FilterType.PLAYER_FAVORITES) {
            query.addSportIds(ConfigComponent.INSTANCE.getSports().getSportIds());
        } else {
            query.addSportIds(singleton.getEntityMap().keySet());
        }

        // ALL_FAVORITES produces a STANDARD_FAVORITES list; every other type produces STANDARD.
        return new SearchListLoader.SearchListBuilder(type == FilterType.ALL_FAVORITES ? SearchListLoader.ListType.STANDARD_FAVORITES : SearchListLoader.ListType.STANDARD, new TaskExecutor(), query).build(ConfigComponent.INSTANCE);
    }

    public static ManagedTask createLocalRequest(AppSingleton singleton) {
        return new StatsLoader(singleton);
    }

    public static ManagedTask createFeedRequest(StandingsData connectionInfo, int requestId) {
        return new StandingsLoader(connectionInfo, requestId);
    }

    public static HeapRequest createTrackerRequest(String expectedCache) {
        final RequestProvider resultHandle = () -> createTrackerCache(expectedCache);
        final TaskExecutor taskExecutor = new TaskExecutor();
        InvokerFactory createStore = dataResponse -> createTrackerStore(dataResponse);
        LoaderPresenter player = new LoaderPresenter(resultHandle, taskExecutor, createStore);
        return new HeapRequestImpl(player, tertiaryHeap, expectedCache);
    }

    /**
     * Same type switch as createFavoritesQuery, but on a TopSearchUrlBuilder that takes the search
     * host last and gets no query text or sport ids. ALL_FAVORITES maps to TOP_QUERY_FAVORITES and
     * all other types map to TOP_QUERY.
     */
    public static ManagedTask createTopQuery(FilterType type) {
        final UrlBuilder query = new TopSearchUrlBuilder(ConfigComponent.INSTANCE.getProject().id(),
                ConfigComponent.INSTANCE.getPlatform().code(),
                ConfigComponent.INSTANCE.getRemoteSource().getType(),
                ConfigComponent.INSTANCE.getNetwork().endpoints().searchHost().get());

        switch (type) {
            case ALL:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(true);
                break;
            case ALL_FAVORITES:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(false);
                break;
            case PLAYER:
            case PLAYER_FAVORITES:
                query.setSecondaryTypes(false);
                query.setTertiaryTypes(true);
                query.setPrimaryTypes(false);
                break;
            case TOURNAMENT:
                query.setPrimaryTypes(true);
                query.setTertiaryTypes(false);
                query.setSecondaryTypes(false);
                break;
            case TEAM:
                query.setSecondaryTypes(true);
                query.setTertiaryTypes(false);
                query.setPrimaryTypes(false);
                break;
            default:
                break;
        }

        return new SearchListLoader.SearchListBuilder(
                type == FilterType.ALL_FAVORITES ? SearchListLoader.ListType.TOP_QUERY_FAVORITES
                        : SearchListLoader.ListType.TOP_QUERY, new TaskExecutor(), query).build(ConfigComponent.INSTANCE);
    }

    public static ManagedTask createEmptyRequest() {
        return new FeedLoader();
    }

    /**
     * Casts to PageLoader, so only a handle from createSessionController works here; any other
     * ResultHandle throws ClassCastException.
     */
    public static void setPageState(ResultHandle requestProvider, EventContext appView, int connectionId) {
        ((PageLoader) requestProvider).updateFilter(appView, connectionId);
    }

    /**
     * Shuts down and replaces the heaps in primary, secondary, tertiary order, then logs the new
     * set at INFO. Builders called after this point read the new heaps.
     */
    public static void resetHeaps() {
        primaryHeap.shutdown();
        primaryHeap = new EventHeap();
        secondaryHeap.shutdown();
        secondaryHeap = new EventHeap();
        tertiaryHeap.shutdown();
        tertiaryHeap = new EventHeap();
        Logs.logCurrent(LogLevel.INFO, QueryFactory::logHeaps);
    }

    /**
     * Marker subtype of ManagedTask returned by createSessionController.
     */
    public interface ResultHandle extends ManagedTask {
    }

    /**
     * Supplies a ListDataProvider on demand; every caller here passes a lambda or anonymous class
     * that returns a new empty one.
     */
    public interface ItemFactory {
        ListDataProvider create();
    }
}
