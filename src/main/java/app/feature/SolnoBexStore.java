/*
 * Selected leagues live in leagueMaps, and provider's per-sport maps are consulted only for sports
 * without a local map. Loads and saves always run on the main thread via mainHandler. Each goes
 * through SolnoBexSync when MY_LEAGUES allows it, and otherwise through a flat JSON array in the
 * "solnoBexStorrage" preferences. Every load ends in refresh, which saves and then bumps revision,
 * and each bump reruns all registered PrioritizedTasks on the main thread.
 */
package app.feature;

import app.consent6.MainThreadRunner;
import app.event.model.SportRegistry;
import app.eventlist3.ListDataProvider;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import util.IdParser;
import app.stats.AppStats;
import app.storage.keyed.Entry;
import app.storage.keyed.HashMapProvider;
import app.storage.keyed.MapProvider;
import app.storage.keyed.SimpleEntry;
import app.user.DataEntry;
import app.user.LocalStore;
import app.user.TypedValue2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;

import eu.ralravik.RalraVik_cz.App;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the user's selected leagues, keyed by sport id string, each sport mapping league id to its
 * entry. Loads at class init and reloads whenever the local store reports a change to "solnoBex".
 */
public abstract class SolnoBexStore {
    /**
     * Caches each sport id's decimal string so idToKey hands back the same String instance on
     * repeat calls. For example, 5 maps to "5".
     */
    public static final SparseArray keyCache = new SparseArray();
    /**
     * Bound to the app's main looper, so loadAsync and saveAsync can detect the main thread or
     * post work to it.
     */
    public static final Handler mainHandler;
    /**
     * Held by loadFromStorage while it clears and refills leagueMaps.
     */
    public static final Object lock;
    public static final Map leagueMaps;
    public static final SolnoBexSync sync;
    /**
     * Maps each registered task to the MainThreadRunner that posts it. The keys let registerTask
     * ignore duplicates, and the concurrent map lets notifyTasks iterate while tasks come and go.
     */
    public static final ConcurrentHashMap tasks;
    public static final SharedPreferences prefs;
    /**
     * Fallback source of a sport's leagues, read only when leagueMaps has no entry for that sport.
     * It starts as an empty HashMapProvider.
     */
    public static MapProvider provider;
    /**
     * Counts change notifications. Each task's priority field records the revision it was last run
     * or stamped for.
     */
    public static int revision;
    /**
     * A change to the "solnoBex" key in the local store triggers a full reload.
     */
    public static final LocalStore.Listener listener;

    static {
        HashMapProvider hashMapProvider = new HashMapProvider();
        provider = hashMapProvider;
        tasks = new ConcurrentHashMap();
        revision = 0;
        mainHandler = new Handler(App.getContext().getMainLooper());
        listener = new LocalStore.Listener() {
            @Override
            public void onChanged() {
                super.onChanged();
                SolnoBexStore.loadAsync();
            }
        };
        lock = new Object();
        prefs = App.getContext().getSharedPreferences("solnoBexStorrage", 0);
        Map map = new HashMap();
        leagueMaps = map;
        // sync is handed the same map object as leagueMaps, so its load and publish act on the
        // in-memory selection.
        sync = new SolnoBexSync("solnoBex", map);
        LocalStore.getInstance().addListener(listener, "solnoBex");
        // This runs last because, on the main thread, it loads synchronously inside this static
        // block and needs every field above already set.
        loadAsync();
    }

    /**
     * priority holds the revision that applyRevision last stamped, not an ordering. run just
     * forwards to execute, which does nothing unless overridden.
     */
    public abstract static class PrioritizedTask implements Runnable {
        public int priority;

        public int getPriority() {
            return this.priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void execute() {
        }

        @Override
        public final void run() {
            execute();
        }
    }

    /**
     * Files the entry in the sub-map keyed by entry.getValue(), creating that sub-map if absent,
     * under entry.getKey(). A duplicate key replaces the earlier entry.
     */
    public static void putEntry(Map content, Entry entry) {
        Map map = getOrCreateSubMap(content, entry.getValue());
        map.put(entry.getKey(), entry);
    }

    /**
     * Never returns null: a missing key gets a new empty HashMap stored in content before it is
     * returned.
     */
    public static Map getOrCreateSubMap(Map content, String countryId) {
        Map map = (Map) content.get(countryId);
        if (map == null) {
            map = new HashMap();
            content.put(countryId, map);
        }
        return map;
    }

    public static void toggleLeague(int sportId, String leagueId) {
        String sportKey = idToKey(sportId);
        Map sportMap = (Map) leagueMaps.get(sportKey);
        // If there is no local map but provider has one, a copy is stored locally so the edit
        // never alters the provider's map. From then on, the copy shadows the provider for this
        // sport.
        if (sportMap == null && (sportMap = provider.getMap(sportId)) != null) {
            sportMap = new HashMap(sportMap);
            leagueMaps.put(sportKey, sportMap);
        }
        // isSelected now sees the local copy. Removing a selection leaves the map in place even if
        // it becomes empty, and that empty map still hides provider. For example, toggling league
        // "x" twice in sport 1 adds it and then removes it.
        if (isSelected(sportId, leagueId)) {
            sportMap.remove(leagueId);
        } else {
            if (sportMap == null) {
                sportMap = new HashMap();
                leagueMaps.put(sportKey, sportMap);
            }
            sportMap.put(leagueId, new SimpleEntry(leagueId, sportKey));
        }
        // List providers refresh first, then the change is saved and tasks are notified.
        ListDataProvider.refreshAllProviders();
        refresh();
    }

    /**
     * The local map takes precedence over provider's, and a sport with neither yields false.
     */
    public static boolean isSelected(int sportId, String leagueId) {
        String sportKey = idToKey(sportId);
        Map sportMap = (Map) leagueMaps.get(sportKey);
        if (sportMap == null) {
            sportMap = provider.getMap(sportId);
        }
        return sportMap == null ? false : sportMap.containsKey(leagueId);
    }

    /**
     * Saving comes before notification, so on the main thread tasks are posted only after storage
     * is written.
     */
    public static void refresh() {
        saveAsync();
        notifyTasks();
    }

    public static String idToKey(int sportId) {
        SparseArray sparseArray = keyCache;
        if (sparseArray.get(sportId) == null) {
            sparseArray.put(sportId, "" + sportId);
        }
        return (String) sparseArray.get(sportId);
    }

    public static class SolnoBexSync extends DataEntry {
        public SolnoBexSync(String serializedId, Map content) {
            super(serializedId, content);
        }

        @Override
        public void loadData() {
            // read(null) fetches the root value. Anything other than a JSONObject leaves the map
            // as loadFromStorage cleared it.
            Object object = getHandler().read(null);
            if (object instanceof JSONObject) {
                Iterator sportIds;
                JSONObject jsonObject = (JSONObject) object;
                sportIds = jsonObject.keys();
                while (sportIds.hasNext()) {
                    Iterator entriesOrUsed;
                    String sportSerialized = (String) sportIds.next();
                    int sportId = IdParser.parse(sportSerialized);
                    // Ids unknown to SportRegistry are skipped together with all their leagues.
                    if (SportRegistry.getSport(sportId) == null) {
                        continue;
                    }
                    JSONObject sportJson = jsonObject.optJSONObject(sportSerialized);
                    entriesOrUsed = sportJson.keys();
                    while (entriesOrUsed.hasNext()) {
                        String key = (String) entriesOrUsed.next();
                        // A true "used" flag creates the sport's sub-map even with no leagues, so
                        // an empty selection survives a round trip. Keys that are false or not
                        // boolean are ignored.
                        if (key.equals("used") && sportJson.optBoolean(key)) {
                            SolnoBexStore.getSubMap(getMap(), sportSerialized);
                        } else if (sportJson.optBoolean(key)) {
                            // Each other true key is parsed as a SimpleEntry. One that fails is
                            // logged and skipped without stopping the load.
                            try {
                                SimpleEntry entry = new SimpleEntry(key);
                                SolnoBexStore.addEntry(getMap(), entry);
                            } catch (Exception exception) {
                                Logs.logCurrent(LogLevel.ERROR, new LogConsumer() {
                                    @Override
                                    public void accept(Logger2 logger3) {
                                        logger3.logWithThrowable("Can't parse myLeague from LSID", exception);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void publishData() {
            try {
                // The root is written as an empty object before the per-sport writes. flush runs
                // once, after every sport is written.
                getHandler().write(new TypedValue2(new JSONObject()), null);
                Iterator leagueMapIterator = getMap().entrySet().iterator();
                while (leagueMapIterator.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) leagueMapIterator.next();
                    String sportSerialized = (String) mapEntry.getKey();
                    JSONObject jsonObject = new JSONObject();
                    // For example, sport "1" holding entries a and b becomes {"used":true,
                    // a.toString():true, b.toString():true}, written under key "1".
                    jsonObject.put("used", true);
                    Iterator countryMapIterator = ((Map) mapEntry.getValue()).entrySet().iterator();
                    while (countryMapIterator.hasNext()) {
                        Map.Entry countryMapEntry = (Map.Entry) countryMapIterator.next();
                        jsonObject.put(((Entry) countryMapEntry.getValue()).toString(), true);
                    }
                    getHandler().write(new TypedValue2(jsonObject), sportSerialized);
                }
                getHandler().flush();
            } catch (JSONException jsonException) {
                Logs.logCurrent(LogLevel.ERROR, new LogConsumer() {
                    @Override
                    public void accept(Logger2 logger3) {
                        logger3.logWithThrowable("Can't store solnoBex to LSID", jsonException);
                    }
                });
            }
        }
    }

    /**
     * Swapping the fallback bumps revision and reruns tasks but saves nothing, since saves read
     * only leagueMaps.
     */
    public static void setProvider(MapProvider provider2) {
        provider = provider2;
        notifyTasks();
    }

    /**
     * For example, with revision at 3, a new task stamped 0 is set to 3 and posted at once, while
     * a task already stamped 3 waits for the next notifyTasks.
     */
    public static void registerTask(PrioritizedTask task) {
        if (tasks.containsKey(task)) {
            return;
        }
        MainThreadRunner mainThreadRunner = new MainThreadRunner(task);
        tasks.put(task, mainThreadRunner);
        // a task registered after a change is run at once
        if (task.getPriority() != revision) {
            applyRevision(task);
            mainThreadRunner.runOnMainThread();
        }
    }

    public static void unregisterTask(PrioritizedTask task) {
        tasks.remove(task);
    }

    /**
     * Each runner is posted and its task stamped, so after the loop every task's priority equals
     * the new revision.
     */
    public static void notifyTasks() {
        Iterator mainThreadRunnerIterator;
        revision++;
        mainThreadRunnerIterator = tasks.values().iterator();
        while (mainThreadRunnerIterator.hasNext()) {
            MainThreadRunner mainThreadRunner = (MainThreadRunner) mainThreadRunnerIterator.next();
            mainThreadRunner.runOnMainThread();
            applyRevision((PrioritizedTask) mainThreadRunner.getTask());
        }
    }

    public static void applyRevision(PrioritizedTask task) {
        task.setPriority(revision);
    }

    /**
     * On the main thread the load finishes before this returns. From another thread it is posted,
     * so leagueMaps may still hold old data when this returns.
     */
    public static void loadAsync() {
        Handler handler = mainHandler;
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            loadFromStorage();
        } else {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    SolnoBexStore.loadFromStorage();
                }
            });
        }
    }

    /**
     * Follows the same main-thread rule as loadAsync: run now on the main thread, otherwise post.
     */
    public static void saveAsync() {
        Handler handler = mainHandler;
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            saveToStorage();
        } else {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    SolnoBexStore.saveToStorage();
                }
            });
        }
    }

    /**
     * Thin delegates to getOrCreateSubMap and putEntry, called from SolnoBexSync.loadData.
     */
    public static Map getSubMap(Map content, String key) {
        return getOrCreateSubMap(content, key);
    }

    public static void addEntry(Map content, Entry entry) {
        putEntry(content, entry);
    }

    /**
     * Clearing first makes a reload replace the selection rather than merge into it. The closing
     * refresh writes the loaded state back and notifies tasks, so every load also saves.
     */
    public static void loadFromStorage() {
        synchronized (lock) {
            leagueMaps.clear();
            if (LocalStore.Key.MY_LEAGUES.isLoadable()) {
                sync.loadData();
            } else {
                loadFromPrefs();
            }
            refresh();
        }
    }

    /**
     * Text under "containerKeyJson" that doesn't parse leaves the array empty, and elements that
     * fail to become a SimpleEntry are skipped. The rest are grouped into leagueMaps via putEntry.
     */
    public static void loadFromPrefs() {
        JSONArray jsonArray = new JSONArray();
        String serializedEntries = prefs.getString("containerKeyJson", "");
        try {
            jsonArray = new JSONArray(serializedEntries);
        } catch (JSONException jSONException) {
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            SimpleEntry entry;
            try {
                String leagueSerialized = jsonArray.getString(i);
                entry = new SimpleEntry(leagueSerialized);
            } catch (Exception e) {
                continue;
            }
            putEntry(leagueMaps, entry);
        }
    }

    /**
     * When MY_LEAGUES is publishable, the local store receives the data. Otherwise every entry
     * across all sports is flattened into one array of serialize() strings, committed
     * synchronously, and marked saved. The stats count is updated on both paths.
     */
    public static void saveToStorage() {
        if (LocalStore.Key.MY_LEAGUES.isPublishable()) {
            sync.publishData();
        } else {
            JSONArray jsonArray = new JSONArray();
            SharedPreferences.Editor edit = prefs.edit();
            for (Map countryMap : (Collection<Map>) leagueMaps.values()) {
                Iterator mapIterator = countryMap.entrySet().iterator();
                while (mapIterator.hasNext()) {
                    Map.Entry leagueMapEntry = (Map.Entry) mapIterator.next();
                    jsonArray.put(((Entry) leagueMapEntry.getValue()).serialize());
                }
            }
            edit.putString("containerKeyJson", jsonArray.toString());
            edit.commit();
            LocalStore.Key.MY_LEAGUES.markSaved();
        }
        AppStats.Holder.INSTANCE.get().setSolnoBexCount(countLeagues());
    }

    /**
     * Walks every registered sport, taking the local map or else provider's, and returns new
     * HashMaps so callers can change the result without touching the store. The entry objects
     * themselves are shared, and sports with neither source are left out.
     */
    public static Map copyLeagueMaps() {
        HashMap hashMap = new HashMap();
        Iterator sportIdIterator = SportRegistry.getSportIds().iterator();
        while (sportIdIterator.hasNext()) {
            int sportId = ((Integer) sportIdIterator.next()).intValue();
            String sportSerialized = idToKey(sportId);
            Map sportMap = (Map) leagueMaps.get(sportSerialized);
            if (sportMap == null) {
                sportMap = provider.getMap(sportId);
            }
            if (sportMap != null) {
                hashMap.put(sportSerialized, new HashMap(sportMap));
            }
        }
        return hashMap;
    }

    /**
     * Counts local maps only, so a sport served only by provider adds zero. For example, {"1": {a,
     * b}, "2": {c}} gives 3.
     */
    public static int countLeagues() {
        Iterator sportIterator;
        int sum = 0;
        sportIterator = leagueMaps.values().iterator();
        while (sportIterator.hasNext()) {
            sum += ((Map) sportIterator.next()).size();
        }
        return sum;
    }

    /**
     * Blanks the prefs array through apply, which writes in the background. leagueMaps is left
     * untouched.
     */
    public static void clearStoredContainers() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("containerKeyJson", "");
        edit.apply();
    }
}
