/*
 * Holds a provider's events, leagues, tournament templates and filters in id-keyed maps, guarded
 * in most methods by one per-instance lock, and turns them into row lists for the UI. A provider
 * may have a parent: a lookup that misses locally adopts the parent's entity, and an entity newly
 * created here is also stored in the parent. Every constructed provider is registered in a static
 * weak set, so static methods can notify or rebuild all live providers holding a given event id.
 * Changes call notifyProvidersChanged, which marks cached event-list adapters and flags the league
 * list for reload. getEventList and getLeagueList must run on the UI thread and rebuild what is
 * marked; rebuildProviders is meant to run off it and swaps in new adapters.
 */
package app.eventlist3;

import android.os.Looper;

import ageverification2.AgeVerificationListFactory;
import badges.CountBadgeRowItem;
import app.ui.rows.SimpleBadgeRowItem;
import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewFactory;
import app.rate.ListConsumer;
import daymodel.BuilderRegistry;
import daymodel.DataSink;
import app.events.daymodel.ScheduleSource;
import app.delimiter.DelimiterComponents;
import app.delimiter.DelimiterSection;
import app.feed.parse.FeedParser.EntityTarget;
import eu.ralravik.RalraVik_cz.MyGamesCache;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.ListItemKey;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemData2;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.eventlist5.EventRowBuilder;
import app.feature.EventListAdapter.EventListDataSource;
import app.feature.EventListAdapter.EventRowFactory;
import app.feature.EventListAdapter.EventRowType;
import app.feature.ResourceIds2;
import feature.LayoutIds;
import app.feed.model2.Feed;
import app.feed.model2.FeedType;
import app.text.format.TextFormatter;
import header.HeaderProvider;
import app.feed2.EventHeap;
import app.countries.KeyExtractor;
import app.countries.KeyedListSorter;
import app.countries.StringComparator;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import util.IdParser;
import app.participant.Cache;
import app.participant.EventConfig;
import app.participant.EventData;
import app.participant.EventEntity;
import app.participant.EventItemFactory;
import app.participant.NamedEventEntity;
import app.participant.ParticipantGroup;
import app.participant.ParticipantGroupImpl;
import app.participant.ParticipantModel;
import app.participant.PenaltyEventsKtKt;
import app.resources3.DrawableIds;
import app.ui.binding.TextImageRowBinding;
import app.feed.rows.RowFactory;
import app.feed.rows.StatusBinder;
import app.feed.rows.StatusModelProvider;
import sorting.DefaultEventSorter;
import app.countries.ListSorter;
import app.collection.filter.Filter;
import app.search.stats.StatsSource;
import format.Formatter;
import translation.StringResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ListDataProvider {

	/**
	 * Shared formatter passed to every league that getOrCreateLeague creates.
	 */
	public static final Formatter defaultOptions = new TextFormatter();
	/**
	 * Used as a weak set with null values: a provider drops out once it is garbage collected.
	 * Reads and writes hold the ListDataProvider.class monitor, and the static broadcasters copy
	 * the keys before iterating.
	 */
	public static final WeakHashMap<ListDataProvider, Object> instances = new WeakHashMap<ListDataProvider, Object>();
	/**
	 * Static view factory cache keyed by CacheKey, meant to be read through CacheKey.lookup.
	 */
	public static final HashMap<CacheKey, ViewFactory> viewFactoryCache = new HashMap<CacheKey, ViewFactory>();

	/**
	 * Updated start times the feed parsers read, keyed by event id; parse tasks write it from
	 * background threads.
	 */
	public static final Map<String, LabelledCount> sharedMap = new ConcurrentHashMap<String, LabelledCount>();

	/**
	 * Guards the entity maps and eventIdsByKey in most methods, and is handed to each
	 * ParticipantGroupImpl that getOrCreateTournamentTemplate creates. Java monitors are
	 * reentrant, so locked methods may call each other.
	 */
	public final Object lock = new Object();

	/**
	 * Never null after construction; a child provider reuses its parent's sorter.
	 */
	public final ListSorter sorter;

	/**
	 * Receives each filtered event list, together with its settings key, whenever an adapter's
	 * getter runs in createProvider.
	 */
	public final DataSink dataSink = new DataSink();

	public final HeaderProvider headerProvider = new HeaderProvider();

	/**
	 * Chooses the ScheduleSource for a settings key in createProvider; a null result there yields
	 * an empty adapter.
	 */
	public final BuilderRegistry builderRegistry = new BuilderRegistry(new RowBuilder());



	/**
	 * Must be set through setStatusSource before bindStatus, which dereferences it.
	 */
	public EventItemFactory statusSource;
	/**
	 * Built lazily by getRowFactory.
	 */
	public ViewFactory rowFactory;

	/**
	 * setPageCount writes the page count here under "KEY_PAGE_COUNT".
	 */
	public final KeyValueStore preferences = new KeyValueStore2();

	/**
	 * Keyed by context; restorePendingText moves entries from pendingTexts into this map. Neither
	 * map is accessed under the lock.
	 */
	public final HashMap<EventContext, StringBuilder> savedTexts = new HashMap<EventContext, StringBuilder>();
	public final HashMap<EventContext, StringBuilder> pendingTexts = new HashMap<EventContext, StringBuilder>();
	/**
	 * can be null
	 */
	public ListDataProvider parent;

	/**
	 * Keyed by EventData.getIdentifier().
	 */
	public final HashMap<String, EventData> leagues = new HashMap<String, EventData>();
	/**
	 * indexLeague keys these by league sport name, so all leagues of one sport share a template.
	 */
	public final Map<String, ParticipantGroup> tournamentTemplates = new HashMap<String, ParticipantGroup>();
	/**
	 * Keyed by getRoundNumber(), while hasEvent, getEvent and getOrCreateEvent look up by event
	 * id, so the two values must match for lookups to hit.
	 */
	public final HashMap<String, EventEntity> events = new HashMap<String, EventEntity>();
	/**
	 * Filled by markDirty, then passed to MyGamesCache.syncEvents and emptied in clearDirtyIds.
	 */
	public final Set<String> dirtyIds = new HashSet<String>();
	/**
	 * Creates the league link row for each template in buildEventList.
	 */
	public final RowFactory pageTracker = new RowFactory();
	/**
	 * rebuilded filter's list for rebuilding filters
	 */
	public final Map<String, ParticipantModel.Builder> filterSetups = new HashMap<String, ParticipantModel.Builder>();

	/**
	 * list is rebuilded via filterSetups code
	 */
	public final Map<String, ParticipantModel> filters = new HashMap<String, ParticipantModel>();

	/**
	 * Concurrent because rebuildProviders writes it off the UI thread while getEventList reads and
	 * writes it on the UI thread.
	 */
	public final ConcurrentHashMap<EventListDataProviderSettings, CollectedItemsAdapter> providersByKey = new ConcurrentHashMap<EventListDataProviderSettings, CollectedItemsAdapter>();

	/**
	 * Cached league list; getLeagueList rebuilds it when it is null or a reload has been
	 * requested.
	 */
	public ReloadableItemListAdapter leagueData;
	/**
	 * Event ids grouped by the sport name of their league, filled by indexEventByKey.
	 */
	public final Map<String, Set<String>> eventIdsByKey = new HashMap<String, Set<String>>();
	/**
	 * Persisted through setPageCount; getPageCount reads it without the lock.
	 */
	public int pageCount;

	public ListDataProvider() {
		this(new DefaultEventSorter());
	}

	/**
	 * parent must be non-null, because its sorter is read before the field is set.
	 */
	public ListDataProvider(final ListDataProvider parent) {
		this(parent.sorter);
		this.parent = parent;
	}

	/**
	 * A null sorter falls back to DefaultEventSorter. Registration holds the class monitor, as the
	 * static broadcasters do when they read the set.
	 */
	public ListDataProvider(final ListSorter sorter) {
		if (sorter == null) {
			this.sorter = new DefaultEventSorter();
		} else {
			this.sorter = sorter;
		}
		synchronized (ListDataProvider.class) {
			instances.put(this, null);
		}

	}

	/**
	 * Returns the local event if present. Otherwise, with a parent, it adopts the parent's event,
	 * adding only the map entry and notifying only this provider, or else creates a new event and
	 * stores it in both providers. The league must be non-null, since it is dereferenced on every
	 * creation path.
	 */
	public EventEntity getOrCreateEvent(final String id, final EventData league, final EventContext context, Cache model) {
		synchronized (lock) {
			EventEntity event = events.get(id);
			if (event == null) {
				// Set when a parent exists but lacks the id; the new event is then also stored in
				// the parent below.
				boolean copiedFromParent = false;
				if (parent != null) {
					final EventEntity prEvent = parent.events.get(id);

					if (prEvent != null) {
						event = prEvent;
						events.put(event.getRoundNumber(), event);
						notifyProvidersChanged();
						return event;
					} else {
						copiedFromParent = true;
					}

				}

				// A given context with a league that is not live-flagged yields a
				// NamedEventEntity; every other case yields an EventEntity built with the model.
				if (context != null && !league.isLiveFlagged()) {
					event = new NamedEventEntity(id, league, league.getFilter());
				} else {
					event = new EventEntity(id, league, model, league.getFilter());
				}
				// Must precede indexEventByKey, which reads the event's data to find its sport
				// name.
				event.setEventData(league);
				events.put(event.getRoundNumber(), event);
				indexEventByKey(event);
				league.getRawData().participantList.add(event);
				// The sport id is taken from context only when a context is given.
				if (context != null) {
					event.setSportId(context.getSportId());
				}
				// The parent is notified separately, so its own adapters are marked as well.
				if (copiedFromParent) {
					parent.events.put(event.getRoundNumber(), event);
					parent.notifyProvidersChanged();
				}
				notifyProvidersChanged();
			}
			return event;
		}
	}

	/**
	 * Message builders passed as lambdas to the log hub.
	 */
	public static void logCreatedWithBuilder(final CollectedItemsAdapter provider, final ScheduleSource builder, final Logger2 log) {
		log.log("EventListDataProvider: created(" + provider + "), builder(" + builder.getClass() + ")");
	}

	public static void logCreatedEmpty(final Logger2 log) {
		log.log("EventListDataProvider: created(EMPTY)");
	}

	public static void logEventBuildOnUiThread(final Logger2 log) {
		log.log("EventListDataProvider: build on UI thread");
	}

	public static void logEventFromCache(final CollectedItemsAdapter provider, final Logger2 log) {
		log.log("EventListDataProvider: from cache(" + provider + ")");
	}

	public static void logLeagueBuildOnUiThread(final Logger2 log) {
		log.log("LeagueListDataProvider: build on UI thread");
	}

	public static void logLeagueFromCache(final ReloadableItemListAdapter adapter, final Logger2 log) {
		log.log("LeagueListDataProvider: from cache(" + adapter + ")");
	}

	public static void logUnknownRemovedEntity(final EntityTarget e, final Logger2 log) {
		log.log("Unknown removed entity class " + e.getClass() + "!");
	}

	public static void logRebuildFromUiThread(final Logger2 log) {
		log.log("RebuildStructure called from UI thread!");
	}

	/**
	 * Shallow copy under the lock, so the caller can iterate the target without holding it.
	 */
	public void copyEvents(final Map<String, EventEntity> target) {
		synchronized (lock) {
			target.putAll(events);
		}
	}

	/**
	 * Sorts a snapshot with the provider's sorter and then lets the filter prune it. The lock is
	 * held throughout. Because startTime is taken after the copy, the logged time covers only
	 * sorting and filtering.
	 */
	public List<EventEntity> filterEvents(final Filter extra) {
		synchronized (lock) {

			final List<EventEntity> filtered = new ArrayList<EventEntity>(events.values());
			final long startTime = System.nanoTime();
			sorter.sort(filtered);
			extra.filter(filtered);

			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logFilterEvents(startTime, log));
			return filtered;
		}
	}

	/**
	 * The instance set is copied under the class monitor and notified outside it, so no provider
	 * lock is taken while that monitor is held.
	 */
	public static void refreshAllProviders() {
		final Set<ListDataProvider> providers;

		synchronized (ListDataProvider.class) {
			providers = new HashSet<ListDataProvider>(instances.keySet());
		}

		for (final ListDataProvider provider : providers) {
			provider.notifyProvidersChanged();
		}
	}

	/**
	 * For each provider holding any of the ids, marks only the adapters containing that id, then
	 * rebuilds each such provider once with withCheck true. Example: ids {a, b}, both held by P:
	 * adapters with a or b are marked, the set keeps P once, and one rebuild recreates only those
	 * adapters. rebuildProviders warns when called on the UI thread.
	 */
	public static void invalidateForIds(final Set<String> ids) {
		final Set<ListDataProvider> providers;
		synchronized (ListDataProvider.class) {
			providers = new HashSet<ListDataProvider>(instances.keySet());
		}

		final Set<ListDataProvider> needRebuild = new HashSet<ListDataProvider>();

		for (final ListDataProvider provider : providers) {
			for (final String id : ids) {
				if (provider.hasEvent(id)) {
					for (final CollectedItemsAdapter adapter : provider.providersByKey.values()) {
						if (adapter.containsEventId(id)) {
							adapter.markRendered();
						}
					}
					needRebuild.add(provider);
				}
			}
		}
		for (final ListDataProvider provider : needRebuild) {
			provider.rebuildProviders(true);
		}
	}

	/**
	 * Unlike invalidateForIds, this marks every adapter of a matching provider and flags its
	 * league list for reload, and it rebuilds nothing right away.
	 */
	public static void refreshForId(final String id) {
		final Set<ListDataProvider> tempInstances;
		synchronized (ListDataProvider.class) {
			tempInstances = new HashSet<ListDataProvider>(instances.keySet());
		}

		for (final ListDataProvider temp : tempInstances) {
			if (temp.hasEvent(id)) {

				temp.notifyProvidersChanged();
			}
		}
	}


	/**
	 * Checks only this provider's map, not the parent's.
	 */
	public boolean hasEvent(final String id) {
		synchronized (lock) {
			return events.containsKey(id);
		}

	}

	public EventData getLeague(final String id) {
		synchronized (lock) {
			return leagues.get(id);
		}

	}

	/**
	 * Linear scan that returns the first match in HashMap order, so among leagues sharing a name
	 * the winner is unspecified. Returns null when none matches; a null name throws
	 * NullPointerException.
	 */
	public EventData findLeagueByName(final String name) {
		synchronized (lock) {
			for (final EventData league : leagues.values()) {
				if (name.equals(league.getEventName())) {
					return league;
				}
			}
		}
		return null;
	}

	/**
	 * Mirrors getOrCreateEvent: adopt the parent's league if it has one, otherwise create it with
	 * defaultOptions, storing it here and, when a parent exists, in the parent too.
	 */
	public EventData getOrCreateLeague(final String id) {
		synchronized (lock) {
			EventData league = leagues.get(id);
			if (league == null) {
				boolean copiedFromParent = false;
				if (parent != null) {
					final EventData prLeague = parent.leagues.get(id);
					if (prLeague != null) {
						league = prLeague;
						leagues.put(league.getIdentifier(), league);
						notifyProvidersChanged();
						return league;
					}
					copiedFromParent = true;
				}
				league = new EventData(id, defaultOptions);
				leagues.put(league.getIdentifier(), league);
				notifyProvidersChanged();
				if (copiedFromParent) {
					parent.leagues.put(league.getIdentifier(), league);
					parent.notifyProvidersChanged();
				}

			}
			return league;
		}

	}

	/**
	 * for tasks dont need to be synchronized after
	 */
	public void copyLeagues(final Map<String, EventData> map) {
		synchronized (lock) {
			map.putAll(leagues);
		}

	}

	public int getPageCount() {
		return pageCount;
	}


	/**
	 * for tasks dont need to be synchronized after
	 */
	public void copyFilters(final Map<String, ParticipantModel> map) {
		synchronized (lock) {
			map.putAll(filters);
		}

	}

	/**
	 * Creates a builder once per id, from the preset when one is given, otherwise empty for that
	 * id. Later calls return the stored builder and ignore the preset.
	 */
	public ParticipantModel.Builder getOrCreateFilterSetup(final String id, final ParticipantModel preset) {
		synchronized (lock) {
			if (!filterSetups.containsKey(id)) {
				final ParticipantModel.Builder fx;
				if (preset == null) {
					fx = new ParticipantModel.Builder(id);
				} else {
					fx = new ParticipantModel.Builder(preset);
				}
				filterSetups.put(id, fx);
			}
			return filterSetups.get(id);
		}
	}

	/**
	 * Returns one builder per id in array order, seeded from the heap's preset; a repeated id
	 * yields the same builder twice.
	 */
	public List<ParticipantModel.Builder> getFilterSetupsFor(final EventHeap heap, final String[] filters) {
		final List<ParticipantModel.Builder> results = new ArrayList<ParticipantModel.Builder>();
		synchronized (lock) {
			for (final String id : filters) {
				results.add(getOrCreateFilterSetup(id, heap.getLeague(id)));
			}
		}
		return results;
	}


	/**
	 * Built on first call and reused after: a recycling factory over a caching factory that
	 * inflates LayoutIds.textImageRow rows, binds them through TextImageRowBinding and applies a
	 * StatusBinder.
	 */
	public final ViewFactory getRowFactory() {
		if (rowFactory == null) {
			final CachingViewFactory cachingViewFactory = new CachingViewFactory(new StatusBinder(), new BindingDelegate(TextImageRowBinding::bind, TextImageRowBinding.class), new LayoutViewCreator(LayoutIds.textImageRow));
			rowFactory = new RecyclingViewFactory(new StatusModelProvider(), cachingViewFactory);
		}
		return rowFactory;

	}

	/**
	 * Builds the league list rows. It returns an empty list when no template has participants or
	 * the total stats are not compact. Otherwise it adds age-verification items, the consumer's
	 * items, a mode-dependent all-matches link, a top section header, and then, per template with
	 * compact stats, a section header (only the first time that title appears) followed by a link
	 * row and a delimiter. mode must be non-null, since a switch on a null String throws
	 * NullPointerException.
	 */
	public final List<EventRowFactory> buildEventList(final EventContext context, final StringResolver item, final ListConsumer addition, final AgeVerificationListFactory factory, final String mode) {
		final List<ParticipantGroup> templates = collectActiveTemplates();
		final List<EventRowFactory> items = new ArrayList<EventRowFactory>();

		if (templates.isEmpty()) {
			return items;
		}

		final LayoutKey key = LayoutKey.ofSportDefault(context);
		// events is copied under lock.
		final ArrayList<EventEntity> snapshot;
		synchronized (lock) {
			snapshot = new ArrayList<EventEntity>(events.values());
		}
		final StatsSource stats = LayoutCache.getLayout(key).getConsent()
				.create(snapshot);

		if (!stats.totalStats().isCompact()) {
			return items;
		}

		// Raw cast so the factory can add its own item type to the list.
		factory.addItems((List) items);

		final ViewFactory factoryLower = context.getDefaultConfig().getHeaderRule().getLinkHeader(context.getDefaultConfig().getColumnOrder());
		final ViewFactory factoryAlt = context.getDefaultConfig().getHeaderRule().getCompetitionHeader();

		addition.accept(items);
		// "B" gives a title-only link, "C" a title plus subtitle, both on the competition header
		// factory; any other mode gives the label-and-stats link on the link header factory. Each
		// is added only when its factory is non-null.
		switch (mode) {
			case "B":
				if (factoryAlt != null) {
					items.add(new ViewItem(
							EventRowType.ALL_MATCHES_LINK,
							factoryAlt,
							new CountBadgeRowItem(item.getTranslation(ResourceIds2.allMatchesTitle), "", DrawableIds.allMatchesAltIcon)
					));
				}
				break;
			case "C":
				if (factoryAlt != null) {
					items.add(new ViewItem(
							EventRowType.ALL_MATCHES_LINK,
							factoryAlt,
							new CountBadgeRowItem(item.getTranslation(ResourceIds2.allMatchesTitle), item.getTranslation(ResourceIds2.allMatchesSubtitle), DrawableIds.allMatchesAltIcon)
					));
				}
				break;
			default:
				if (factoryLower != null) {
					items.add(new ViewItem(
							EventRowType.ALL_MATCHES_LINK,
							factoryLower,
							new SimpleBadgeRowItem(context.getLabel(21), stats.totalStats(), DrawableIds.allMatchesIcon
					)));
				}
				break;
		}


		items.add(DelimiterSection.DEFAULT.getDelimiterItem());
		final Set<String> sections = new HashSet<String>();

		final int lastIndex = items.size() - 1;
		if (lastIndex >= 0 && items.get(lastIndex).getViewType() == EventRowType.DELIMITER) {
			items.remove(lastIndex);
		}
		final String topSection = StringResolver.getInstance().getTranslation(ResourceIds2.topSectionTitle);
		items.add(new ViewItem(
				EventRowType.LEAGUE_LIST_SECTION_HEADER_TOP,
				headerProvider.getTopHeader(),
				topSection));
		// Seeding the top title means templates whose section title equals it fall under the top
		// header without a second header.
		sections.add(topSection);

		// Headers follow the sorted order, so a title seen earlier gets no new header. Example:
		// A(S1), B(S2), C(S1) gives: S1 header, A, S2 header, B, C, with C placed after B's rows.
		for (final ParticipantGroup participantList : templates) {
			final EventConfig statsInfo = stats.statsFor(participantList.getKey());
			if (!statsInfo.isCompact()) {
				continue;
			}

			final String nextSection = sectionTitle(context, participantList, item);
			if (!sections.contains(nextSection)) {
				items.add(new ViewItem(
						EventRowType.LEAGUE_LIST_SECTION_HEADER,
						headerProvider.getSectionHeader(),
						nextSection));
				sections.add(nextSection);
			}

			final EventRowFactory link = pageTracker.createRow(participantList, statsInfo);
			items.add(link);
			items.add(DelimiterSection.DEFAULT.getDelimiterItem());
		}
		return items;
	}

	/**
	 * Collects templates that have participants under the lock, then sorts them by name outside
	 * it.
	 */
	public final List<ParticipantGroup> collectActiveTemplates() {
		final List<ParticipantGroup> templates = new ArrayList<ParticipantGroup>();
		synchronized (lock) {
			for (final ParticipantGroup template : tournamentTemplates.values()) {
				if (template.hasParticipants()) {
					templates.add(template);
				}
			}
		}

		return sortTemplates(templates);
	}

	/**
	 * The first participant must be non-null. A valid participant maps to the top section title,
	 * taken from the global resolver rather than item. A finished context maps to a translation
	 * keyed by the sport's participant count. Every other case maps to the formatted category id.
	 */
	public final String sectionTitle(final EventContext context, final ParticipantGroup template, final StringResolver item) {
		final EventData participant = template.getFirstParticipant();
		final String nextSection;

		if (participant.isValid()) {
			nextSection = StringResolver.getInstance().getTranslation(ResourceIds2.topSectionTitle);
		} else if (context.isFinished() && template.hasParticipants()) {
			nextSection = item.getTranslation(template.getFirstParticipant().getSport().getParticipantCount());
		} else {
			nextSection = context.getResultInfo().getFormatter().formatLabel(template.getFirstParticipant().getRawData().categoryId);
		}
		return nextSection;
	}


	/**
	 * Throws IllegalAccessError off the UI thread. The cached list is reused unless it is missing
	 * or has been flagged for reload; otherwise it is rebuilt synchronously on the UI thread and
	 * cached.
	 */
	public EventListDataSource getLeagueList(final int currentPage, final EventContext context, final StringResolver item, final ListConsumer addition, final AgeVerificationListFactory factory, final String mode) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalAccessError("LeagueListDataProvider can be accessed only from ui thread");
		}

		ReloadableItemListAdapter adapter = leagueData;
		if (adapter == null || adapter.reloadRequested) {
			adapter = null;
		}

		if (adapter == null) {
			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logLeagueBuildOnUiThread(log));

			adapter = new ReloadableItemListAdapter(buildEventList(context, item, addition, factory, mode));
			leagueData = adapter;
		} else {
			final ReloadableItemListAdapter a = adapter;
			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logLeagueFromCache(a, log));
		}

		return adapter;
	}

	/**
	 * Builds a new, uncached list on each call. A missing template is logged as an error and gives
	 * an empty list. Otherwise: a header for the first participant, then a stage row and a
	 * delimiter for every participant (the first included), then a rankings link and a delimiter
	 * when the league has rankings. Example: 2 stages with rankings give 7 items.
	 */
	public EventListDataSource getTournamentTemplateList(final String id, final int currentPage, final ViewFactory stageFactory) {
		final ParticipantGroup template = getTournamentTemplate(id);
		if (template == null) {
			Logs.getHub().withCurrent(LogLevel.ERROR, log -> logMissingTemplate(id, log));
			return new ItemListAdapter(new ArrayList<EventRowFactory>());
		}

		final EventData league = template.getFirstParticipant();
		final DelimiterComponents delimiter = DelimiterSection.DEFAULT;
		final List<EventRowFactory> items = new ArrayList<EventRowFactory>();
		final ViewFactory headerFactory = LayoutCache.getLayout(LayoutKey.ofSportDefault(league.getSport())).getRowBuilder().getOverview();
		items.add(new ViewItem(EventRowType.LEAGUE_HEADER, headerFactory, league));
		for (final EventData stage : template.getParticipants()) {
			final EventListItemData2 row = LayoutCache.getLayout(LayoutKey.ofSportDefault(stage.getSport())).createItem(stage);
			items.add(new ViewItem(EventRowType.STAGE_ROW, stageFactory, row));
			items.add(delimiter.getDelimiterItem());
		}
		if (league.hasRankings()) {
			items.add(new ViewItem(EventRowType.RANKINGS_LINK, getRowFactory(), league));
			items.add(delimiter.getDelimiterItem());
		}
		return new ItemListAdapter(items);
	}


	public ParticipantGroup getTournamentTemplate(final String id) {
		synchronized (lock) {
			return tournamentTemplates.get(id);
		}
	}

	/**
	 * A newly created template shares this provider's lock.
	 */
	public ParticipantGroup getOrCreateTournamentTemplate(final String id) {
		ParticipantGroup template;
		synchronized (lock) {
			template = tournamentTemplates.get(id);
		}

		if (template == null) {
			template = new ParticipantGroupImpl(id, lock);
			synchronized (lock) {
				tournamentTemplates.put(id, template);
			}
		}
		return template;
	}

	/**
	 * Does nothing when the key is absent. It goes through setPageCount, so the value is also
	 * written to this provider's preferences and up the parent chain.
	 */
	public void restorePageCount(final Feed feed, final KeyValueStore prefs) {
		if (prefs.containsKey("KEY_PAGE_COUNT")) {
			setPageCount(IdParser.parseInt(prefs.getValue("KEY_PAGE_COUNT")));
		}
	}

	/**
	 * Nanoseconds divided by 1000 give microseconds: 2,500,000 ns is logged as 2500µs.
	 */
	public final void logFilterEvents(final long startTime, final Logger2 logger) {
		logger.log("FILTER_EVENTS: " + events.size() + "e - " + ((System.nanoTime() - startTime) / 1000L) + "µs");
	}

	public final void logMissingTemplate(final String id, final Logger2 logger) {
		// Creating the Exception captures the current stack, so the log shows where the missing id
		// was requested.
		logger.logThrowable(new Exception("tournamentTemplateId: " + id + " tournamentTemplates: " + tournamentTemplates));
	}

	/**
	 * Appends ", e(id)" for an event or ", l(id)" for a league; any other type is logged as an
	 * error and nothing is appended. Locale.US keeps the formatting independent of the device
	 * locale.
	 */
	public final void appendEntityRef(final StringBuffer result, final EntityTarget e) {
		final String id;
		final String prefix;

		if (e instanceof EventEntity) {
			id = ((EventEntity) e).getRoundNumber();
			prefix = "e";
		} else if (e instanceof EventData) {
			id = ((EventData) e).getIdentifier();
			prefix = "l";
		} else {
			Logs.getHub().withCurrent(LogLevel.ERROR, log -> logUnknownRemovedEntity(e, log));
			return;
		}

		result.append(String
				.format(Locale.US, ", %s(%s)", prefix, id));
	}

	public void applyToEvents(final Feed feed, final FeedType type) {
		synchronized (lock) {
			for (final EventEntity event : events.values()) {
				event.setOddsSource(feed, type);
			}
		}

	}

	/**
	 * Passes the dirty ids to the cache sync, then empties the set.
	 */
	public void clearDirtyIds() {
		MyGamesCache.syncEvents(dirtyIds);
		dirtyIds.clear();
	}

	/**
	 * Creates the id set for a sport name on first use, then adds the event id to it; a repeated
	 * id is absorbed by the set.
	 */
	public final void indexEventByKey(final EventEntity event) {
		synchronized (lock) {
			final String key = event.getEventData().getSportName();
			final Set<String> temp;
			if (eventIdsByKey.containsKey(key)) {
				temp = eventIdsByKey.get(key);
			} else {
				temp = new HashSet<String>();
				eventIdsByKey.put(key, temp);
			}
			temp.add(event.getRoundNumber());
		}
	}

	/**
	 * Only warns on the UI thread. Replacements are collected in a temporary map and put in
	 * together, so readers keep the old adapters until then. With withCheck only marked adapters
	 * are recreated; without it, all are.
	 */
	public void rebuildProviders(final boolean withCheck) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Logs.getHub().withCurrent(LogLevel.WARNING, log -> logRebuildFromUiThread(log));
		}

		final Map<EventListDataProviderSettings, CollectedItemsAdapter> tempProviders = new HashMap<EventListDataProviderSettings, CollectedItemsAdapter>();
		for (final Map.Entry<EventListDataProviderSettings, CollectedItemsAdapter> provider : providersByKey.entrySet()) {
			if (withCheck && !provider.getValue().isRendered()) {
				continue;
			}
			tempProviders.put(provider.getKey(), createProvider(provider.getKey()));
		}
		providersByKey.putAll(tempProviders);
	}

	/**
	 * Applies the same removal to the parent chain first. Removing a league also removes every
	 * event in its participant list; removing an event takes it out of its league's list and, when
	 * removeLeagueWithoutEvents is true and that list is now empty, drops the league.
	 * removeLeagueWithoutEvents must be non-null whenever an event is removed, since it is
	 * unboxed. Example: league L with events e1 and e2 logs "Removed entities: , l(L), e(e1),
	 * e(e2)".
	 */
	public void removeEntities(final Set<EntityTarget> entities, final Boolean removeLeagueWithoutEvents) {
		if (parent != null) {
			parent.removeEntities(entities, removeLeagueWithoutEvents);
		}
		if (entities.isEmpty()) {
			return;
		}

		// Initial capacity is only a size hint of about 10 characters per entity.
		final StringBuffer result = new StringBuffer(entities.size() * 10);

		synchronized (lock) {
			for (final EntityTarget entity : entities) {
				if (entity instanceof EventData) {
					final EventData league = (EventData) entity;
					leagues.remove(league.getIdentifier());
					appendEntityRef(result, league);

					for (final EventEntity event : league.getParticipantList()) {
						events.remove(event.getRoundNumber());
						appendEntityRef(result, event);
					}
				} else if (entity instanceof EventEntity) {
					final EventEntity event = (EventEntity) entity;
					events.remove(event.getRoundNumber());
					final EventData e = event.getEventData();
					appendEntityRef(result, entity);
					e.getParticipantList().remove(event);
					if (removeLeagueWithoutEvents && event.getEventData().getParticipantList().size() == 0) {
						leagues.remove(event.getEventData().getIdentifier());
					}
				}
			}
		}
		Logs.getHub().withCurrent(LogLevel.WARNING, log -> logRemovedEntities(result, log));
	}

	public static void logRemovedEntities(final StringBuffer result, final Logger2 logger) {
		logger.log("Removed entities: " + result);
	}

	/**
	 * Stores the event, indexes it by sport name, adds its league to the map and its template, and
	 * registers each of its participant models as a filter, all under one lock hold. It does not
	 * notify; addEvents does that once per batch.
	 */
	public void addEvent(final EventEntity event) {
		synchronized (lock) {
			events.put(event.getRoundNumber(), event);

			indexEventByKey(event);

			final EventData league = event.getEventData();
			addLeague(league);
			indexLeague(event.getEventData());
			for (final ParticipantModel f : event.getParticipants()) {
				addFilterSetup(f);
			}
		}
	}

	/**
	 * Marks every cached adapter so getEventList recreates it. leagueData is read once into a
	 * local, so a concurrent reassignment cannot cause a null dereference between the check and
	 * the call.
	 */
	public void notifyProvidersChanged() {
		for (final CollectedItemsAdapter provider : providersByKey.values()) {
			provider.markRendered();
		}

		final ReloadableItemListAdapter ldata = leagueData;
		if (ldata != null) {
			ldata.requestReload();
		}
	}

	/**
	 * Notifies once after the whole batch rather than once per event.
	 */
	public void addEvents(final Collection<EventEntity> events) {
		for (final EventEntity event : events) {
			addEvent(event);
		}
		notifyProvidersChanged();
	}

	public void clearPendingText(final EventContext context) {
		if (pendingTexts.containsKey(context)) {
			pendingTexts.remove(context);
		}
	}

	/**
	 * Replaces any league with the same identifier and adds it to its sport's template.
	 */
	public void addLeague(final EventData league) {
		synchronized (lock) {
			leagues.put(league.getIdentifier(), league);
			indexLeague(league);
		}
	}

	/**
	 * The filter is replaced every time, while a builder is created only for a name not yet seen.
	 * This method takes no lock of its own; addEvent calls it under the lock.
	 */
	public void addFilterSetup(final ParticipantModel preset) {
		final String id = preset.getName();
		filters.put(id, preset);

		if (!filterSetups.containsKey(id)) {
			filterSetups.put(id, new ParticipantModel.Builder(preset));
		}
	}

	public void markDirty(final String id) {
		dirtyIds.add(id);
	}

	/**
	 * The template is keyed by the league's sport name and is created on first use.
	 */
	public final void indexLeague(final EventData league) {
		getOrCreateTournamentTemplate(league.getSportName()).addParticipant(league);
	}

	public void setStatusSource(final EventItemFactory statusSource) {
		this.statusSource = statusSource;
	}

	/**
	 * Calls refreshPenalties on every event's model under the lock.
	 */
	public void releaseEventResources() {
		synchronized (lock) {
			for (final EventEntity event : events.values()) {
				PenaltyEventsKtKt.refreshPenalties(event.getModel());
			}
		}
	}

	/**
	 * The parent chain is updated first, then this value is stored and persisted as a decimal
	 * string, which restorePageCount reads back.
	 */
	public void setPageCount(final int pageCount) {
		if (parent != null) {
			parent.setPageCount(pageCount);
		}
		this.pageCount = pageCount;
		preferences.putValue("KEY_PAGE_COUNT", "" + pageCount);
	}

	public static DataSink getDataSink(final ListDataProvider provider) {
		return provider.dataSink;
	}

	/**
	 * The getter filters and sorts events on each call and pushes the result to the data sink. The
	 * returned adapter is not cached here; getEventList and rebuildProviders store it.
	 */
	public CollectedItemsAdapter createProvider(final EventListDataProviderSettings key) {
		final ScheduleSource.DataGetter getter = new ScheduleSource.DataGetter() {

			@Override
			public Collection<EventEntity> getEvents() {
				final List<EventEntity> events = filterEvents(key.getFilter());
				getDataSink(ListDataProvider.this).put(events, key);
				return events;
			}

			@Override
			public Collection<ParticipantModel> getFilters() {
				// Filters are copied under the lock, so the caller gets values it can iterate
				// freely.
				final Map<String, ParticipantModel> filters = new HashMap<String, ParticipantModel>();
				copyFilters(filters);
				return filters.values();
			}
		};

		final ScheduleSource builder = builderRegistry.builderFor(key);
		if (builder != null) {
			final CollectedItemsAdapter provider = builder.createAdapter(key, getter);

			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logCreatedWithBuilder(provider, builder, log));
			return provider;
		} else {
			final CollectedItemsAdapter provider = new ItemCollector().build();
			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logCreatedEmpty(log));
			return provider;
		}
	}


	/**
	 * Sorts the given list in place by template name and returns that same list.
	 */
	public final List<ParticipantGroup> sortTemplates(final List<ParticipantGroup> templates) {
		final KeyExtractor<ParticipantGroup, String> extractor = new KeyExtractor<ParticipantGroup, String>() {
			@Override
			public String extractKey(final ParticipantGroup item) {
				return item.getName();
			}
		};

		final KeyedListSorter<ParticipantGroup, String> sorter = new KeyedListSorter<ParticipantGroup, String>(extractor, new StringComparator());
		sorter.sort(templates);

		return templates;
	}

	/**
	 * Iterates a copy of the builders because filterSetups is modified in the loop. For an id that
	 * already has a filter, the builder is built with its result unused and the existing filter
	 * recollects sports. For a new id, a null build leaves no filter, and a non-null one replaces
	 * the builder with a fresh one seeded from the result, collects sports and stores the filter.
	 */
	public void refreshFilterSetups() {
		synchronized (lock) {
			for (final ParticipantModel.Builder builder : new ArrayList<ParticipantModel.Builder>(filterSetups.values())) {
				final String key = builder.getId();
				if (filters.containsKey(key)) {
					builder.build();
					filters.get(key).collectSportsFromEvents(this);

				} else {
					final ParticipantModel tmpPreset = builder.build();
					if (tmpPreset == null) {
						filters.remove(key);
					} else {
						filterSetups.put(key, new ParticipantModel.Builder(tmpPreset));
						tmpPreset.collectSportsFromEvents(this);
						filters.put(key, tmpPreset);
					}
				}
			}
		}
	}

	/**
	 * Moves the pending texts of the given contexts to the saved texts.
	 */
	public void restorePendingText(final HashSet<EventContext> unchangedForKeys) {
		// A context with no pending text stores null in savedTexts, which HashMap permits.
		for (final EventContext context : unchangedForKeys) {
			savedTexts.put(context, pendingTexts.get(context));
			pendingTexts.remove(context);
		}
	}

	public void invalidateEvents() {
		synchronized (lock) {
			for (final EventEntity entity : events.values()) {
				entity.resetFlags();
			}
		}
	}

	/**
	 * statusSource must already be set; a null item from it leaves the row unchanged. The icon
	 * uses the parent context's sport id when the context has a parent.
	 */
	public void bindStatus(final EventRowBuilder template, final EventContext context,
						   final int offset) {
		final Request origin = statusSource.createItem(context, offset);

		if (origin == null) {
			return;
		}
		template.setTeamName(offset, context)
				.setIconFromId(context.getParent() != null ? context.getParent().getSportId() : context.getSportId())
				.setHighlighted()
				.setScoreText(offset, origin.getFirstText(), context)
				.setSecondaryScore(offset, origin.getSecondText(), context);
	}

	public EventEntity getEvent(final String id) {
		synchronized (lock) {
			return events.get(id);
		}
	}

	/**
	 * Throws IllegalAccessError off the UI thread. A cached adapter is reused only while it is
	 * unmarked; otherwise a new one is created on the UI thread and cached under the key.
	 */
	public EventListDataSource getEventList(final EventListDataProviderSettingsImpl key) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalAccessError("EventListDataProvider can be accessed only from ui thread");
		}

		CollectedItemsAdapter provider = null;
		if (providersByKey.containsKey(key)) {
			final CollectedItemsAdapter tempProvider = providersByKey.get(key);
			if (!tempProvider.isRendered()) {
				provider = tempProvider;
			}
		}

		if (provider == null) {
			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logEventBuildOnUiThread(log));

			provider = createProvider(key);
			providersByKey.put(key, provider);
		} else {
			final CollectedItemsAdapter p = provider;
			Logs.getHub().withPrevious(LogLevel.DEBUG, log -> logEventFromCache(p, log));
		}

		return provider;
	}

	public KeyValueStore getPreferences() {
		return preferences;
	}

	/**
	 * Map key pairing a list item key, compared by identity, with flags, compared by equals. Both
	 * must be non-null for equals and hashCode.
	 */
	public static final class CacheKey {

		public ListItemKey item;
		public EventListFlags flags;
		public static final CacheKey reusable = new CacheKey();

		public CacheKey(final ListItemKey item, final EventListFlags flags) {
			this.item = item;
			this.flags = flags;
		}

		public CacheKey() {
		}

		/**
		 * Looks up with one shared key instance, hence synchronized.
		 */
		public static synchronized ViewFactory lookup(final Map<CacheKey, ViewFactory> cache, final ListItemKey item, final EventListFlags flags) {
			// The static instance is mutated on every call, so it must never be stored as a map
			// key.
			reusable.item = item;
			reusable.flags = flags;

			return cache.get(reusable);
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			final CacheKey cacheKey = (CacheKey) o;

			return cacheKey.item == item && flags.equals(cacheKey.flags);
		}

		/**
		 * Combines both hashes with the usual factor of 31.
		 */
		@Override
		public int hashCode() {
			int result = item.hashCode();
			result = 31 * result + flags.hashCode();
			return result;
		}
	}


}
