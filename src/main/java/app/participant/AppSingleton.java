/*
 * Keeps one process-wide table of SportEntity objects keyed by sport id, created lazily from
 * SportRegistry. It also keeps sorted views (all entities by key, top-level ones by label) that
 * are rebuilt only after the table is marked dirty. Loading runs through one shared ManagedTask;
 * callers register Callback subclasses, which are held through WeakCallback wrappers. The user's
 * favourite order is saved as JSON under "sport_sort_key" and mirrored in SortCache's
 * sport-id-to-position array, which sortIndex consults before falling back to list position plus
 * 500. notifySortChanged merges the saved positions with the configured sport list and dispatches
 * the resulting order to the sort listener.
 */
package app.participant;

import app.analytics4.JsonPreferences;
import app.countries.KeyedListSorter;
import app.countries.StringComparator;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.feature.SportUtils;
import app.feed2.QueryFactory;
import app.intent2.ShortcutPublisher;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import translation.StringResolver;

import app.sortevents.AnalyticsTracker;
import app.sortevents.UserPreferences;
import app.sortevents.dispatch.SortDispatcher;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for sport feed
 *
 */
public class AppSingleton {

    /**
     * Static bridges that SortCache uses during its own initialisation.
     */
    public static boolean hasSortKey(final AppSingleton sport) {
        return sport.hasSavedSort();
    }

    public static SparseIntArray getSortArray(final AppSingleton sport) {
        return sport.loadSortArray();
    }

    /**
     * Created by the first register() call. Callback.unregister and WeakCallback read this shared
     * field, so they rely on register having run.
     */
    public static ManagedTask resolver;
    /**
     * Filled lazily by getInstance(), which does no locking.
     */
    public static AppSingleton instance;

    /**
     * Set by getOrCreateEntity, markDirty and resetFavourites, and cleared only by sortIfDirty.
     */
    public boolean dirty = false;

    /**
     * A lookup table to get entities efficiently
     */
    public final HashMap<Integer, SportEntity> entitiesById;
    /**
     * Replaced by a new list on each re-sort, so copies handed out earlier keep their old order.
     */
    public ArrayList<SportEntity> sortedEntities;
    public List<SportEntity> sortedVisible;
    public ArrayList<SportEntity> sortedCache;
    public UserPreferences listener;
    /**
     * Receives the visible list each time sortIfDirty rebuilds it.
     */
    public final ShortcutPublisher tokenCache;
    public final JsonPreferences settings;

    public AppSingleton() {
        entitiesById = new HashMap<>();
        sortedEntities = new ArrayList<>();
        sortedVisible = new ArrayList<>();
        sortedCache = null;
        listener = null;
        tokenCache = App.getInstanceForContext().shortcutPublisher;
        settings = new JsonPreferences("sport_list_settings", App.getContext());
    }

    public static AppSingleton getInstance() {
        if (null == instance) {
            instance = new AppSingleton();
        }
        return instance;
    }

    /**
     * The first call creates the resolver for the singleton. Any earlier weak wrapper of this
     * callback is removed before the new one is added, so re-registering never leaves two
     * listeners. If tryStart() returns false, the task is restarted instead.
     */
    public static AppSingleton register(final Callback callback) {
        if (resolver == null) {
            resolver = QueryFactory.createLocalRequest(getInstance());
        }
        final WeakCallback weakCallback = new WeakCallback(callback);
        if (callback.listener != null) {
            resolver.removeListener(callback.listener);
        }
        callback.listener = weakCallback;
        resolver.addListener(weakCallback);
        if (!resolver.tryStart()) {
            resolver.restart();
        }
        return instance;
    }

    public static ManagedTask getResolver() {
        return resolver;
    }

    /**
     * Goes up one level only, so for a sport nested twice the result is the middle context, not
     * the root.
     */
    public static EventContext unwrap(final EventContext eventContext) {
        final EventContext parent = eventContext.getParent();
        if (parent == null) {
            return eventContext;
        }
        return parent;
    }

    /**
     * Returns the saved position of the unwrapped sport from SortCache, or -1 when none is saved.
     * It holds the same array lock that saveSortFrom holds while rewriting.
     */
    public static int getSortIndex(EventContext eventContext) {
        final EventContext tournamentTemplate = unwrap(eventContext);
                synchronized (SortCache.getArray(SortCache.getInstance())) {
                    int sportId = tournamentTemplate.getSportId();
                    if (SortCache.getArray(SortCache.getInstance()).get(sportId, -1) != -1) {
                        return SortCache.getArray(SortCache.getInstance()).get(sportId);
                    }
                }

        return -1;
    }

    /**
     * Holds its Callback weakly. On each event it first checks the reference, and once the
     * callback is collected it removes itself from the resolver instead of forwarding.
     */
    public static class WeakCallback implements LoadListener {

        public final WeakReference<Callback> callbackRef;

        public WeakCallback(final Callback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void onNetworkError(final boolean isNeedShowNetworkError) {
            final Callback callback = callbackRef.get();
            if (callback == null) {
                resolver.removeListener(this);
            } else {
                callback.onNetworkError(isNeedShowNetworkError);
            }
        }

        @Override
        public void onRestart() {
            final Callback callback = callbackRef.get();
            if (callback == null) {
                resolver.removeListener(this);
            } else {
                callback.onRestart();
            }
        }

        @Override
        public void onLoadFinished(final Object data) {
            // The loaded data is cast to AppSingleton, so any other payload type throws
            // ClassCastException.
            dispatchLoaded((AppSingleton)data);
        }

        public void dispatchLoaded(final AppSingleton loadedData) {
            final Callback callback = callbackRef.get();
            if (callback == null) {
                resolver.removeListener(this);
            } else {
                callback.onLoaded(loadedData);
            }
        }

        @Override
        public void onRefresh() {
            final Callback callback = callbackRef.get();
            if (callback == null) {
                resolver.removeListener(this);
            } else {
                callback.onRefresh();
            }
        }

    }

    public static abstract class Callback implements LoadListener {

        /**
         * The WeakCallback currently registered for this callback, assigned by register() and used
         * by unregister() and by later register() calls.
         */
        public LoadListener listener;

        public abstract void onLoaded(final AppSingleton loadedData);

        public final void unregister() {
            resolver.removeListener(listener);
        }

        @Override
        public abstract void onNetworkError(boolean isNeedShowNetworkError);

        @Override
        public abstract void onRestart();

        @Override
        public abstract void onRefresh();

    }

    /**
     * Lazy singleton whose array maps each sport id to its saved favourite position, read from
     * preferences when the cache is first created and rewritten by saveSortFrom.
     */
    public static class SortCache {

        public static synchronized SortCache getInstance() {
            if (instanceHolder == null) {
                instanceHolder = new SortCache();
            }
            return instanceHolder;
        }

        public final SparseIntArray sortArray;

        public static SparseIntArray getArray(final SortCache instance) {
            return instance.sortArray;
        }

        public static SortCache instanceHolder;

        /**
         * Evaluated once, when SortCache is first initialised. Saving a sort later does not update
         * it.
         */
        public static boolean favouritesEnabled = hasSortKey(AppSingleton.getInstance());

        public SortCache() {
            sortArray = AppSingleton.getSortArray(AppSingleton.getInstance());
        }
    }

    /**
     * The flag always goes into data.selected. The visible favourite state changes only when the
     * entity is not selected and no saved sort existed when SortCache was first initialised.
     */
    public void setFavouriteEntity(final SportEntity object, final boolean isOfficiallyPrioritised) {
        object.setFavouriteFlag(isOfficiallyPrioritised);
        if (object.isSelected() || SortCache.favouritesEnabled) {
            return;
        }
        object.setFavourite(isOfficiallyPrioritised);
    }

    /**
     * Instance form of getSortIndex, with the same lookup and the same -1 for sports that have no
     * saved position.
     */
    public int getCachedIndex(final EventContext eventContext) {
        final EventContext tournamentTemplate = unwrap(eventContext);
        int sportId = tournamentTemplate.getSportId();
        synchronized (SortCache.getArray(SortCache.getInstance())) {
            if (SortCache.getArray(SortCache.getInstance()).get(sportId, -1) != -1) {
                return SortCache.getArray(SortCache.getInstance()).get(sportId);
            }
        }
        return -1;
    }

    /**
     * Sorts first if needed, then returns a copy, so callers cannot reorder the internal list.
     */
    public ArrayList<SportEntity> getSortedEntities() {
        sortIfDirty();
        return new ArrayList<>(sortedEntities);
    }

    public List<SportEntity> getSortedVisible() {
        sortIfDirty();
        List<SportEntity> result = new ArrayList<>(sortedVisible);
        return result;
    }

    public ArrayList<SportEntity> getSortedCache() {
        // Built once from the visible list and ordered by label with the SportUtils collator, as
        // the side menu groups the sports: popular ones first, in their order, then the others by
        // title. Nothing in this class resets it to null, so later re-sorts do not rebuild it.
        if (sortedCache != null) {
            return sortedCache;
        }
        sortedCache = new ArrayList<>(getSortedVisible());
        Collections.sort(
                sortedCache,
                AppSingleton::compareEntities
        );
        return sortedCache;
    }

    /**
     * Labels start with A for favourites and B for the others (see SportEntity.getLabel), so
     * favourites sort ahead of the rest.
     */
    public static int compareEntities(SportEntity e1, SportEntity e2) {
        return SportUtils.getCollator().compare(e1.getLabel(), e2.getLabel());
    }

    public synchronized SportEntity getEntity(final int id) {
        return entitiesById.get(id);
    }

    /**
     * A missing parent is created first, through recursion that the reentrant lock allows, so the
     * child's RowItem can chain to the parent's provider. Each new entity marks the views dirty.
     */
    public synchronized SportEntity getOrCreateEntity(final int id) {
        SportEntity entity = entitiesById.get(id);
        if (entity == null) {
            EventContext sport = SportRegistry.getSport(id);
            EventContext parentSport = sport.getParent();
            SportEntity entityParentSport = null;
            if (parentSport != null) {
                entityParentSport = getOrCreateEntity(parentSport.getSportId());
            }
            entity = new SportEntity(id, entityParentSport, StringResolver.getInstance());
            // A new entity starts as a favourite only when SortCache holds a saved position for
            // its sport.
            entity.setFavourite(getSortIndex(entity.getSportId()) != -1);
            entitiesById.put(entity.getId(), entity);
            dirty = true;
        }
        return entity;
    }

    /**
     * Position in the fully sorted list, or -1 when the entity is absent, because lastIndexOf
     * returns -1.
     */
    public int indexOfEntity(final EventContext eventContext) {
        SportEntity entity = entitiesById.get(eventContext.getSportId());
        return getSortedEntities().lastIndexOf(entity);
    }

    /**
     * Saved favourites keep their positions (0, 1, 2, …). The others get list index plus 500; for
     * example, index 3 becomes 503, and an absent sport gets -1 + 500 = 499.
     */
    public int sortIndex(final EventContext eventContext) {
        final int cachedIndex = getCachedIndex(eventContext);
        return cachedIndex != -1 ? cachedIndex : indexOfEntity(eventContext) + 500;
    }

    /**
     * The sport's event count from the feed (EventKeyHandler's EC key).
     */
    public int getCount(final EventContext eventContext) {
        // Creates the entity if needed, so asking for a count adds the sport to the table and
        // marks the views dirty.
        return getOrCreateEntity(eventContext.getSportId()).data.eventsCount;
    }

    /**
     * Hands out the live map, not a copy.
     */
    public HashMap<Integer, SportEntity> getEntityMap() {
        return entitiesById;
    }

    public synchronized boolean hasFavourite() {
        Set<Integer> keys = entitiesById.keySet();
        for (Integer key : keys) {
            SportEntity entity = entitiesById.get(key);
            if (entity.isFavourite()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSavedSort() {
        return settings.getJson("sport_sort_key", null) != null;
    }

    /**
     * Pushes the current order to the new listener immediately.
     */
    public void setSortListener(final UserPreferences listener) {
        this.listener = listener;
        notifySortChanged();
    }

    /**
     * Reads each registered sport's saved position, keyed by the id as a string. Null sports and
     * values that cannot be read as int are skipped, and the JSON failure is printed.
     */
    public final SparseIntArray loadSortArray() {
        SparseIntArray result = new SparseIntArray();
        JSONObject sortArray = settings.getJson("sport_sort_key", new JSONObject());
        Set<EventContext> sports = SportRegistry.getSports();
        for (EventContext eventContext : sports) {
            try {
                if (eventContext != null) {
                    final String key = eventContext.getSportId() + "";
                    if (sortArray.has(key)) {
                        result.put(eventContext.getSportId(), sortArray.getInt(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Every entity goes into the full list, sorted by getKey; only sports without a parent go into
     * the visible list, sorted by getLabel. The visible list is then published, and the dirty flag
     * is cleared last.
     */
    public synchronized void sortIfDirty() {
        if (!dirty) return;
        ArrayList<SportEntity> beforeSort = new ArrayList<>();
        List<SportEntity> visible = new ArrayList<>();
        Set<Integer> keys = entitiesById.keySet();
        for (Integer key : keys) {
            SportEntity entity = entitiesById.get(key);
            EventContext eventContext = entity.getSportId();
            beforeSort.add(entity);
            if (eventContext.getParent() != null) {
                continue;
            }
            visible.add(entity);
        }
        KeyedListSorter<SportEntity, String> sortingInstance = new KeyedListSorter<>(
                sportEntity -> sportEntity.getKey(),
                new StringComparator()
        );
        sortingInstance.sort(beforeSort);
        sortedEntities = beforeSort;
        KeyedListSorter<SportEntity, String> sortVisible = new KeyedListSorter<>(
                sportEntity -> sportEntity.getLabel(),
                new StringComparator()
        );
        sortVisible.sort(visible);
        sortedVisible = visible;
        tokenCache.publish(visible);
        dirty = false;
    }

    public void markDirty() {
        dirty = true;
    }

    /**
     * Walks the backup's sorted entities and gives the favourites consecutive positions. For
     * example, [A fav, B, C fav] gives A=0 and C=1. The positions are written to the JSON (keyed
     * by getId) and to SortCache (keyed by sport id) under the array lock.
     */
    public void saveSortFrom(final AppSingleton backup) {
        try {
            JSONObject sortArray = new JSONObject();
            int index = 0;
            ArrayList<SportEntity> sports = backup.getSortedEntities();
            synchronized (SortCache.getArray(SortCache.getInstance())) {
                SortCache.getArray(SortCache.getInstance()).clear();
                for (SportEntity sport : sports) {
                    if (!sport.isFavourite()) {
                        continue;
                    }
                    sortArray.put(sport.getId() + "", index);
                    SortCache.getArray(SortCache.getInstance()).put(sport.getSportId().getSportId(), index++);
                }
                settings.putJson("sport_sort_key", sortArray);
                notifySortChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entity restores its favourite state from selected and its order from savedOrder; the
     * list is then re-sorted and returned.
     */
    public synchronized List<SportEntity> resetFavourites() {
        Set<Integer> keys = entitiesById.keySet();
        for (Integer key : keys) {
            SportEntity entity = entitiesById.get(key);
            entity.resetOrder();
        }
        markDirty();
        return getSortedEntities();
    }

    /**
     * Uses the position as the key of a SparseIntArray, which iterates keys in ascending order.
     * Saved sports therefore come first by position, and the rest follow by id + 500. Example: ids
     * [1, 2, 3] with 3 saved at 0 give keys 0, 501 and 502, so the order is [3, 1, 2].
     */
    public final void notifySortChanged() {
        SparseIntArray sortArray = loadSortArray();
        final SparseIntArray fullSortArray = new SparseIntArray();
        final List<Integer> sortedSQLTournaments = ConfigComponent.INSTANCE.getSports().getSportIds();
        for (int tournamentId : sortedSQLTournaments) {
            int order = sortArray.get(tournamentId, -1);
            if (order == -1) {
                order = tournamentId + 500;
            }
            fullSortArray.put(order, tournamentId);
        }
        List<Integer> sortedTournaments = new ArrayList<>();
        for (int index = 0; index < fullSortArray.size(); index++) {
            sortedTournaments.add(fullSortArray.valueAt(index));
        }
        SortDispatcher.dispatch(listener, AnalyticsTracker.Event.SORT_ORDER, sortedTournaments);
    }
}
