/*
 * Keeps a ListDataProvider of events keyed by favourite games and followed teams, and swaps the
 * parse task behind it when that key set changes. onStart parses the stored summary in the
 * background and only then sets loaded. Until then getData2 returns null and both listeners ignore
 * changes. refreshItems rebuilds the key set; if it differs, switchTask cancels and detaches the
 * old task, then attaches and starts one from createTaskForItems. The listeners use the counters
 * recorded in gamesUpdateCount and teamsRevision to choose between a key rebuild and simply
 * redelivering current data.
 */
package app.feed2;

import android.os.AsyncTask;
import android.util.Pair;

import app.request.ContentItem;
import app.event.model.EventContext;
import app.eventlist3.ListDataProvider;
import app.feature.MyTeamsStorage;
import app.feed.model.FeedTaskSet;
import app.feed.model.ParseTaskApi;
import app.feed.model2.FeedType;
import app.feed.model2.IdentityFeed;
import app.feed.model2.ParticipantKey;
import app.feed.parse.FeedParser;
import app.feed.parse.FeedParserBuilder;
import app.loading.LoadListener;
import app.recording.NullRecorder;

import eu.ralravik.RalraVik_cz.MyGamesCache;

import java.util.HashSet;
import java.util.Set;

import text.tokens.TokenDispatch;

/**
 * Loads the page of favourite games and followed teams and reloads it when they change.
 */
public class PageLoader extends BaseStandingsFragment implements QueryFactory.ResultHandle {

    /**
     * Keys behind the current task. refreshItems changes the task only when a newly built set
     * differs from this one.
     */
    public final HashSet currentKeys;
    /**
     * Starts as an EmptyPageTask and is otherwise replaced only through switchTask. getData2 and
     * reloadPage read from it.
     */
    public ParseTaskApi currentTask;
    public FeedTaskSet feedSet;
    public final EventHeap eventHeap;
    public boolean loaded;
    public QueryFactory.ItemFactory itemFactory;
    /**
     * Replaced by each finished query, and by switchTask while paused. The collect methods write
     * into whichever instance is current.
     */
    public ListDataProvider dataProvider;
    public EventContext eventContext;
    public int sportId;
    public final boolean watchGames;
    public final boolean watchTeams;
    public boolean refreshOnStart;
    /**
     * -1 until a counter is recorded, so the first comparison differs from any non-negative count.
     */
    public int gamesUpdateCount = -1;
    public int teamsRevision = -1;

    public PageLoader(EventHeap eventHeap, final QueryFactory.ItemFactory baseFactory, boolean watchGames, boolean watchTeams, EventContext eventContext, int sportId, boolean refreshOnStart) {
        super(new NoOpLoadingConfig());
        this.eventHeap = eventHeap;
        this.refreshOnStart = refreshOnStart;
        // When feedSet is already set, each create call rebuilds it from all cached events and
        // merges the matching events and participants into the new provider.
        this.itemFactory = new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                final ListDataProvider merged = baseFactory.create();
                if (feedSet != null) {
                    final Set events = MyGamesCache.getAllEvents();
                    feedSet = new FeedTaskSet(events);
                    eventHeap.collectMatching(feedSet, merged);
                    eventHeap.takeParticipants(events, merged);
                }
                return merged;
            }
        };
        this.dataProvider = itemFactory.create();
        this.watchGames = watchGames;
        this.watchTeams = watchTeams;
        currentKeys = new HashSet<>();
        // Assigned directly rather than through switchTask, so this first task isn't added as a
        // child.
        currentTask = new EmptyPageTask(this);
        this.eventContext = eventContext;
        this.sportId = sportId;
    }

    @Override
    public void onDataLoaded(ContentItem data) {

    }

    @Override
    public void onPause() {
        unregisterListeners();
    }

    @Override
    public void onResume() {
        registerListeners();
        // Until the startup parse has finished, onPostExecute refreshes and starts the task.
        if (!loaded) {
            return;
        }
        // refreshNow returns true only when refreshItems reports a reload. Otherwise the existing
        // task is started, or resumed if tryStart returns false.
        if (!refreshNow()) {
            if (!currentTask.tryStart()) {
                currentTask.resume();
            }
        }
    }

    @Override
    public void onStart() {
        registerListeners();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Parse the stored summary into a copy of the current data.
                MyGamesCache.updateFromMap(ListDataProvider.sharedMap);
                // first holds the summary text to parse; second holds the task set used by
                // collectMatching and feed below.
                final Pair<StringBuilder, FeedTaskSet> db = MyGamesCache.buildSummary();
                final ListDataProvider provider = new ListDataProvider(dataProvider);
                final FeedParser parser = new FeedParserBuilder()
                        .setRepository(provider)
                        .setFactory(eventHeap)
                        .setCache(new NullRecorder())
                        .build();
                TokenDispatch.dispatchSplitThen(
                        parser.createDefaultListener(),
                        db.first.toString(),
                        FeedType.FULL,
                        new Runnable() {
                            @Override
                            public void run() {
                                provider.applyToEvents(IdentityFeed.INSTANCE, FeedType.FULL);
                                eventHeap.updateFor(provider, IdentityFeed.INSTANCE);
                            }
                        },
                        parser.getLeagueCacheResolver()
                );
                eventHeap.collectMatching(db.second, dataProvider);
                eventHeap.feed(db.second, Long.MAX_VALUE);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                loaded = true;
                // isStarted is checked because the loader may have stopped during the background
                // parse. A reported reload has already started its new task in switchTask.
                if (isStarted() && !refreshNow()) {
                    currentTask.tryStart();
                }
            }
        }.execute();
    }

    @Override
    public void onStop() {
        unregisterListeners();
    }

    @Override
    public ListDataProvider getData2() {
        if (!loaded) {
            return null;
        }
        // Delegates to the task, so an EmptyPageTask yields dataProvider only while this loader is
        // started.
        return currentTask.getData2();
    }

    /**
     * Used when there are no keys. It fetches nothing; on start or resume it redelivers the
     * owner's current provider.
     */
    public static class EmptyPageTask extends BaseStandingsFragment implements ParseTaskApi {
        public final PageLoader owner;

        public EmptyPageTask(PageLoader owner) {
            super(new NoOpLoadingConfig());
            this.owner = owner;
        }

        @Override
        public void onDataLoaded(ContentItem data) {
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {
            owner.deliverResult(owner.dataProvider);
        }

        @Override
        public void onStart() {
            owner.deliverResult(owner.dataProvider);
        }

        @Override
        public void onStop() {

        }

        @Override
        public ListDataProvider getData3() {
            return owner.dataProvider;
        }

        @Override
        public ListDataProvider getData2() {
            return owner.isStarted() ? owner.dataProvider : null;
        }
    }

    /**
     * Registers the favourite games and followed teams listeners.
     */
    public final void registerListeners() {
        MyGamesCache.addListener(gamesListener);
        MyTeamsStorage.getInstance().addListener(teamsListener);
    }

    /**
     * Refreshes the items if the favourite games or followed teams changed since the last check.
     */
    public final boolean shouldRefresh() {
        // && binds tighter than ||, so a counter is compared only for a watched source. For
        // example, watchGames with recorded count 3 and current count 4 calls refreshNow.
        if (watchGames && gamesUpdateCount != MyGamesCache.getUpdateCount()
                || watchTeams && teamsRevision != MyTeamsStorage.getInstance().getRevision()) {
            return refreshNow();
        }
        return false;
    }

    public final boolean refreshNow() {
        return refreshItems(false);
    }

    public MyGamesCache.ActionRunnable gamesListener = new MyGamesCache.ActionRunnable() {
        @Override
        public void execute() {
            super.execute();
            if (!loaded) {
                return;
            }
            if (watchGames) {
                // When no reload is reported, all providers are refreshed and the current data is
                // redelivered anyway.
                if (!shouldRefresh()) {
                    reloadPage(true);
                }
            } else {
                // When games aren't watched, a change only redelivers the data, without refreshing
                // providers.
                reloadPage(false);
            }

        }
    };

    /**
     * Follows the same flow as gamesListener, keyed on watchTeams, but doesn't call super.execute.
     */
    public MyTeamsStorage.ActionRunnable teamsListener = new MyTeamsStorage.ActionRunnable() {
        @Override
        public void execute() {
            if (!loaded) {
                return;
            }
            if (watchTeams) {
                if (!shouldRefresh()) {
                    reloadPage(true);
                }
            } else {
                reloadPage(false);
            }
        }
    };

    /**
     * @param forceReload whether a changed, non-empty key set should report true right away
     * @return whether the key set changed and the page has to be reloaded
     */
    public final boolean refreshItems(boolean forceReload) {
        // Both counters are recorded first, so a later shouldRefresh compares against the state
        // this rebuild saw.
        gamesUpdateCount = MyGamesCache.getUpdateCount();
        teamsRevision = MyTeamsStorage.getInstance().getRevision();
        dataProvider.notifyProvidersChanged();
        Set set = new HashSet();

        if (watchGames) {
            set.addAll(collectFavorites());
        }
        if (watchTeams) {
            set.addAll(collectSubscriptions());
        }

        // For example, keys {A} against a new set {A, B} differ: currentKeys becomes {A, B} and a
        // new task is switched in. An equal set returns false and keeps the task.
        boolean allEquals = set.equals(currentKeys);
        boolean reloaded = false;
        if (!allEquals) {
            currentKeys.clear();
            currentKeys.addAll(set);
            final ParseTaskApi prev = currentTask;
            switchTask(createTaskForItems());

            // With forceReload, any non-empty changed set reports true at once, which makes
            // onLoadFinished call refresh instead of delivering.
            if (forceReload && !currentKeys.isEmpty()) {
                return true;
            }

            // Without forceReload, true needs a non-empty set and a null previous task, so an
            // empty set yields false.
            if (!currentKeys.isEmpty() && prev == null) {
                reloaded = true;
            }
        }

        return reloaded;
    }

    public final Set collectFavorites() {
        Set set = new HashSet();
        final Set<ParticipantKey> allEvents = MyGamesCache.getAllEvents();
        final Set<String> removeParticipants = eventHeap.takeParticipants(allEvents, dataProvider);
        for (ParticipantKey key : allEvents) {
            boolean isEventFinished = QueryFactory.isSuccessCode(key.getDay());
            boolean isParticipantRemoved = removeParticipants.contains(key.getEventId());
            // A key is kept only if its event id is in the set takeParticipants returned or
            // isSuccessCode accepts its day value. Keys meeting neither condition are skipped.
            if (!isParticipantRemoved && !isEventFinished) {
                continue;
            }
            set.add(key);
        }
        return set;
    }

    public final Set collectSubscriptions() {
        // takeLeagues gets the team ids and dataProvider, then those same ids become this loader's
        // keys.
        eventHeap.takeLeagues(MyTeamsStorage.getInstance().getTeamIds(), dataProvider);
        return MyTeamsStorage.getInstance().getTeamIds();
    }

    public final ParseTaskApi createTaskForItems() {
        if (currentKeys.isEmpty()) {
            return new EmptyPageTask(this);
        }
        ParseTaskApi task = QueryFactory.createQueryResult(itemFactory, currentKeys, eventHeap);
        task.addListener(new LoadListener() {
            @Override
            public void onNetworkError(boolean localCache) {
            }

            @Override
            public void onRestart() {
                restart2();
            }

            @Override
            public void onLoadFinished(Object data) {
                // The finished provider replaces dataProvider, and the cache is synced from the
                // shared map before the keys are rebuilt.
                final ListDataProvider x = (ListDataProvider) data;
                dataProvider = x;
                MyGamesCache.updateFromMap(ListDataProvider.sharedMap);

                // Rebuilding with forceReload catches keys that changed during the load. A changed
                // non-empty set switches the task and calls refresh; otherwise the loaded data is
                // delivered.
                boolean reloaded = refreshItems(true);

                if (reloaded) {
                    refresh();
                } else {
                    deliverResult(x);
                }
            }

            @Override
            public void onRefresh() {
                refresh();
            }
        });
        return task;
    }

    public final void reloadPage(boolean updateDataProvider) {
        // Nothing is delivered while the task has no data, for example an EmptyPageTask while the
        // loader isn't started.
        ListDataProvider data = currentTask.getData2();
        if (data != null) {
            if (updateDataProvider) {
                ListDataProvider.refreshAllProviders();
            }
            deliverResult(data);
        }
    }

    /**
     * Unregisters the favourite games and followed teams listeners.
     */
    public final void unregisterListeners() {
        // The int returned by removeListener becomes the baseline that shouldRefresh compares
        // against after listeners are registered again.
        gamesUpdateCount = MyGamesCache.removeListener(gamesListener);
        teamsRevision = MyTeamsStorage.getInstance().removeListener(teamsListener);
    }

    public final void switchTask(ParseTaskApi newTask) {
        final ParseTaskApi prevTask = currentTask;
        if (prevTask != null) {
            // Only tasks that are also BaseStandingsFragment are detached as children, but every
            // previous task is cancelled.
            if (prevTask instanceof BaseStandingsFragment) {
                removeChild((BaseStandingsFragment) prevTask);
            }
            currentTask.cancel();
        }
        currentTask = newTask;
        if (currentTask instanceof BaseStandingsFragment) {
            addChild((BaseStandingsFragment) currentTask);
        }

        // When started, a task that isn't running after tryStart leads to refresh(). When paused,
        // the new task's getData3 becomes dataProvider and is delivered at once.
        if (isStarted()) {
            currentTask.tryStart();
            if (!currentTask.isRunning()) {
                refresh();
            }
        } else if (isPaused()) {
            dataProvider = currentTask.getData3();
            deliverResult(dataProvider);
        }
    }

    public void updateFilter(EventContext eventContext, int sportId) {
        this.eventContext = eventContext;
        this.sportId = sportId;
        // Rebuilds the key set; the task changes only if the keys differ.
        refreshNow();
    }
}
