/*
 * Keeps the user's saved games as EventEntry objects in a static map keyed by event id, capped at
 * 500 and limited to the day offsets that visibilityFilter accepts. init must run first, because
 * it creates the preferences, the concurrent map, the MapPruner and the MyGamesStorage that
 * loading and saving use. start, or any LocalStore change, reloads the map from the structured
 * store and the preferences JSON. Every mutation ends in notifyChanged, which persists on the main
 * looper, bumps updateCount and wakes each registered listener. Entries are stored twice: as
 * delimiter-joined strings in a JSON array, and as JSON objects under "g_<sport>_<id>" keys.
 */
package eu.ralravik.RalraVik_cz;

import app.user.DataEntry;
import app.user.LocalStore;
import app.user.TypedValue2;

import app.feature.ResourceIds2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Pair;

import app.eventlist3.LabelledCount;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import app.event.model.SportRegistry;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs2.DualPreferencesProvider;
import prefs2.Preferences;
import eviction.IntPredicate;
import eviction.IntRange2;
import eviction.MapPruner;
import app.event.model.EventContext;
import app.events.EventFactory;
import app.feed.model.FeedTaskSet;
import util.IdParser;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import push.PushManager;
import app.recording.GameEventWithParsedData;
import app.settings.sort.Settings2;
import app.time.ClockSync;
import app.time4.DayOffsetCalculator;
import app.time4.TimeZoneDayMath;
import app.analytics2.AnalyticsEvent;
import app.analytics4.StorageFactory;
import app.core2.PreferencesHolder;
import app.ui.BadgeCounter;
import app.participant.NamedEventEntity;
import app.consent6.MainThreadRunner;
import app.user3.UserRepository;
import sorting.keys.MatchTiming;
import dialog.BasicDialog;
import translation.StringResolver;

public abstract class MyGamesCache {

    /**
     * Decides which clamped day offsets may be cached; isAllowed feeds it the result of
     * dayOffsetClamped for an entry's start and end times.
     */
    public static IntPredicate visibilityFilter;
    /**
     * Keyed by the caller's listener, with its MainThreadRunner wrapper as the value, so
     * removeListener can find the wrapper from the original object; the concurrent map allows adds
     * and removes while notifyListeners iterates.
     */
    public static final ConcurrentHashMap<Object, MainThreadRunner> listeners;

    public static DualPreferencesProvider preferences;
    public static MyGamesStorage storage;
    /**
     * Incremented once per notifyListeners call; callers can compare the value returned by
     * removeListener or getUpdateCount to see whether the cache changed.
     */
    public static int updateCount;
    /**
     * Starts as a HashMap and is replaced by a ConcurrentHashMap in init; syncer and storage keep
     * the instance handed to them there, so the field must not be reassigned afterwards.
     */
    public static Map<String, EventEntry> entries;
    public static MapPruner syncer;
    /**
     * Holds "mygames.data."-prefixed entry keys that putEntry refused because their day offset
     * fell outside the filter; MyGamesStorage.clearRejected empties it.
     */
    public static List<String> rejectedKeys;
    public static boolean loaded;
    public static boolean initialized;
    /**
     * Created only when App.getContext() is non-null at class load; loadOnMainThread and
     * saveOnMainThread compare its looper thread with the current thread.
     */
    public static Handler mainHandler;
    /**
     * Registered in init under "mygames", so each LocalStore change reloads the whole cache.
     */
    public static final LocalStore.Listener appStateListener;
    /**
     * Goes through putEntry, so the filter and the 500-entry cap apply.
     */
    public static final EntryConsumer addAction;
    /**
     * Acts only on ids already cached and keeps their stored start and end times.
     */
    public static final EntryConsumer updateAction;
    /**
     * Serializes whole reloads in loadFromStorage, so a clear and its refill never interleave with
     * another reload.
     */
    public static final Object lock;

    static {
        visibilityFilter = new IntRange2(7, -1);
        entries = new HashMap<>();
        rejectedKeys = new ArrayList<>();
        listeners = new ConcurrentHashMap<>();
        appStateListener = new LocalStore.Listener() {
            @Override
            public void onChanged() {
                super.onChanged();
                MyGamesCache.loadOnMainThread();
            }
        };
        addAction = entry -> addToCache(entry);
        updateAction = entry -> updateExisting(entry);

        Context context = App.getContext();
        if (context != null) {
            mainHandler = new Handler(context.getMainLooper());
        } else {
            storage = null;
        }
        lock = new Object();
    }

    /**
     * Builds one event item per cached entry, with its sport from SportRegistry and its clamped
     * day offset; unlike buildSummary it also includes entries without extra data.
     */
    public static Set getAllEvents() {
        Set eventItems = new HashSet<>();
        for (EventEntry eventEntry : entries.values()) {
            EventContext sport = SportRegistry.getSport(EventEntry.getSportId(eventEntry));
            Object event = EventFactory.createEventItem(eventEntry.getEventIdValue(), sport, DayOffsetCalculator.INSTANCE.dayOffsetClamped(ClockSync.INSTANCE, EventEntry.getStartTime(eventEntry), EventEntry.getEndTime(eventEntry)), EventEntry.isDuel(eventEntry), ConfigComponent.INSTANCE, false);
            eventItems.add(event);
        }
        return eventItems;
    }

    /**
     * isMapFull uses >=, so a map with 499 entries still accepts one more and a map with 500 is
     * full.
     */
    public static int getMaxSize() {
        return 500;
    }

    /**
     * Reads the array from the primary preferences, while readEntries uses the secondary ones;
     * unparsable text gives an empty list, and each element whose constructor throws is logged at
     * debug level and skipped.
     */
    public static List<EventEntry> loadEntries() {
        Preferences prefs = preferences.primary();
        JSONArray data;
        try {
            data = new JSONArray(prefs.readString("containerKeyJson"));
        } catch (JSONException e) {
            data = new JSONArray();
        }
        List<EventEntry> cache = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            try {
                String serialized = data.getString(i);
                EventEntry entry = new EventEntry(serialized);
                cache.add(entry);
            } catch (Exception e) {
                Logs.getHub().withCurrent(LogLevel.DEBUG, logger ->
                        logEntryError(e, logger));
            }
        }
        return cache;
    }

    public static int getUpdateCount() {
        return updateCount;
    }

    /**
     * run is final and only calls execute, which does nothing by default; subclasses override
     * execute and are used as listener keys.
     */
    public static abstract class ActionRunnable implements Runnable {
        @Override
        public final void run() {
            execute();
        }

        public void execute() {
        }

    }

    /**
     * Synchronized and guarded by initialized, so only the first call has any effect; a later call
     * with another repository is ignored.
     */
    public static synchronized void init(final UserRepository repository) {
        if (!initialized) {
            initialized = true;
            preferences = StorageFactory.createMyGamesStorage(App.getContext(), repository);

            // Anything put into the earlier HashMap before init is dropped here, and the
            // concurrent map is created before syncer and storage so both wrap the same instance.
            entries = new ConcurrentHashMap<>();
            syncer = new MapPruner(entries, () -> notifyChanged());
            storage = new MyGamesStorage("mygames.data", entries);
            LocalStore.getInstance().addListener(appStateListener, "mygames");
        }
    }

    public static boolean isFull() {
        return isMapFull(entries);
    }

    public static boolean isMapFull(Map<String, ?> map) {
        return map.size() >= getMaxSize();
    }

    /**
     * Mirrors the cache into a DataEntry: publishData writes an empty object under the null key,
     * then one JSON object per entry under its g_ key, and flushes; loadData reads the null key
     * back and rebuilds entries from that object's keys.
     */
    public static class MyGamesStorage extends DataEntry {

        public MyGamesStorage(String s, Map<String, EventEntry> eventEntryMap) {
            super(s, eventEntryMap);
        }

        @Override
        public void loadData() {
            Object data = getHandler().read(null);
            if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject obj = object.optJSONObject(key);
                    // fromJson returns null for a key that does not match the pattern, for an
                    // object without "AD" or for an unknown sport, and those entries are skipped.
                    EventEntry entry = EventEntry.fromJson(key, obj);
                    if (entry != null) {
                        // Goes through putEntry, so entries outside the filter land in
                        // rejectedKeys and entries beyond the cap are dropped.
                        addToMap(getMap(), entry);
                    }
                }
            }
            clearRejected();
        }

        /**
         * The list is cleared only when it is non-empty and the handler reports pending work for
         * those keys; otherwise it is kept for a later call.
         */
        public final void clearRejected() {
            if (!getRejectedKeys().isEmpty()) {
                if (getHandler().hasPending(getRejectedKeys())) {
                    getRejectedKeys().clear();
                }
            }
        }

        @Override
        public void publishData() {
            getHandler().write(new TypedValue2(new JSONObject()), null);
            for (EventEntry entry : (Collection<EventEntry>) getMap().values()) {
                JSONObject object = EventEntry.toJsonStatic(entry);
                // toJson returns null only when a put throws JSONException, and such an entry is
                // left out of the write.
                if (object != null) {
                    getHandler().write(new TypedValue2(object), EventEntry.getKey(entry));
                }
            }
            getHandler().flush();
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * One saved game: id, sport, start and end times, duel flag, and optional extra data stamped
     * with the day it was set. The string form keeps all nine fields; the JSON form keeps only the
     * times and duel flag, since its key already carries sport and id.
     */
    public static class EventEntry {

        public int startTime;
        public int endTime;
        public String eventId;
        public String extraData;
        public int sportId;
        public final boolean duel;
        /**
         * Start-of-day millis of the day extraData was set, or 0 once invalidated; isValid accepts
         * the data only while this equals today's start of day.
         */
        public long lastUpdated;
        // Field separator of the serialized form
        public final String delimiter = new String(new byte[]{-12, -128, -128, -127}, StandardCharsets.UTF_8);

        public EventEntry(String eventId, int sportId, int startTime, int endTime, boolean duel) {
            this.eventId = eventId;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.duel = duel;
            this.extraData = null;
            lastUpdated = 0;
        }

        /**
         * The id comes from getRoundNumber, the same value containsEvent looks up; duel is true
         * unless the event is a NamedEventEntity.
         */
        public EventEntry(MatchTiming event) {
            this(event.getRoundNumber(), event.getSportId(), event.getStartTime(), event.getEndTime(), !(event instanceof NamedEventEntity));
        }

        /**
         * Field layout: 0 remote source name, 1 id, 2 sport, 3 start, 4 end, 5 lastUpdated, 6
         * empty, 7 duel flag, 8 extra data. Any other field count throws, and parseEntries and
         * loadEntries catch that and skip the element.
         */
        public EventEntry(String serial) {
            String[] parts = splitFields(serial);
            if (parts.length == 9) {
                this.eventId = parts[1];
                sportId = IdParser.parseInt(parts[2]);
                duel = parts[7].equals("1");
                startTime = IdParser.parseInt(parts[3]);
                endTime = IdParser.parseInt(parts[4]);
                // For another source the ids and times are kept, but lastUpdated stays 0 and no
                // extra data is restored.
                if (!ConfigComponent.INSTANCE.getRemoteSource().getName().equals(parts[0])) return;

                lastUpdated = Long.parseLong(parts[5]);
                // Extra data is restored only when it was stamped today; otherwise isValid clears
                // the entry's data.
                if (isValid(null)) {
                    setExtraData(parts[8]);
                }
            } else {
                throw new RuntimeException("Bad serialized entry used! (" + serial + ")");
            }
        }

        public static int getEndTime(EventEntry entry) {
            return entry.endTime;
        }

        public static boolean isDuel(EventEntry entry) {
            return entry.duel;
        }

        public static String getEventId(EventEntry entry) {
            return entry.eventId;
        }

        public static String getExtraData(EventEntry entry) {
            return entry.extraData;
        }

        public static int getSportId(EventEntry entry) {
            return entry.sportId;
        }

        public static int getStartTime(EventEntry entry) {
            return entry.startTime;
        }

        public static String getKey(EventEntry entry) {
            return entry.getKeyValue();
        }

        public static JSONObject toJsonStatic(EventEntry entry) {
            return entry.toJson();
        }

        public static boolean updateFrom(EventEntry entry, GameEventWithParsedData gameEvent) {
            return entry.updateFromResult(gameEvent);
        }

        /**
         * Stamps the data with today's start-of-day millis, so it counts as valid until the day
         * changes.
         */
        public void setExtraData(String newExtraData) {
            this.extraData = newExtraData;
            lastUpdated = TimeZoneDayMath.INSTANCE.startOfDayMillis(ClockSync.INSTANCE);
        }

        public final String[] splitFields(String serial) {
            // Limit -1 keeps trailing empty strings, so an entry whose last field, the extra data,
            // is empty still splits into nine parts.
            String[] parts = serial.split(delimiter, -1);
            if (parts.length == 9) return parts;

            return parseLegacy(serial);
        }

        // Converts the older ';'-separated form into the current field layout
        public final String[] parseLegacy(String serial) {
            // Expects at least "id;sport;start;end". For example "abc;5;100;200" with a known
            // sport 5 becomes ["", "abc", "5", "100", "200", "0", "", duel, ""]. Fewer fields, an
            // unknown sport or an empty id yield an empty array, and the constructor then throws.
            String[] otherParts = serial.split(";", -1);
            if (otherParts.length < 4) return new String[0];

            int sportId = IdParser.parseInt(otherParts[1]);
            EventContext sport = SportRegistry.getSport(sportId);
            String eventId = otherParts[0];
            if (sport == null || eventId == null || eventId.isEmpty()) return new String[0];

            return new String[]{
                "", eventId, ""+sportId, ""+IdParser.parseInt(otherParts[2]),
                ""+IdParser.parseInt(otherParts[3]), "0", "", isDuelCandidate(sport, eventId) ? "1" : "0", ""
            };
        }


        /**
         * Only the times are copied; id, sport, duel flag and extra data stay as they are.
         */
        public void copyTimesFrom(EventEntry oldEntry) {
            this.startTime = oldEntry.startTime;
            this.endTime = oldEntry.endTime;
        }

        /**
         * Snapshots the serialized form, updates the extra data, then takes id, sport and times
         * from the event; it returns true when the serialized form differs. Since that form
         * includes the extra data and its stamp, setting or clearing data also counts as a change.
         */
        public final boolean updateFromResult(GameEventWithParsedData target) {
            String oldData = serialize();
            MatchTiming event = target.getEvent();
            if (event.isCancelled()) {
                setExtraData(target.getParsedData());
                isValid(event);
            } else {
                invalidate();
                Logs.logCurrent(LogLevel.ERROR, logger ->
                        logInvalidEvent(event, logger));
            }
            return assign(oldData, event.getRoundNumber(), event.getSportId(), event.getStartTime(), event.getEndTime());
        }

        public static void logInvalidEvent(MatchTiming event, Logger2 logger) {
            logger.log("Invalid event(" + event.getRoundNumber() + ") without league!");
        }

        /**
         * Maps label to id, count to sport, position to start time and total to end time, and
         * reports whether the serialized form changed.
         */
        public boolean updateFromEntry(LabelledCount entry) {
            return assign(serialize(), entry.label, entry.count, entry.position, entry.total);
        }

        /**
         * Comparing serialized forms covers every field written by serialize, including
         * lastUpdated and valid extra data; the duel flag is not reassigned here.
         */
        public boolean assign(String oldData, String eventId, int sportId, int startTime, int endTime) {
            this.eventId = eventId;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            return !oldData.equals(serialize());
        }

        /**
         * Returns true only when the data was stamped today and the event is null or finished. Any
         * other case logs and clears the data, so a check also mutates: data set yesterday has a
         * different stamp and is wiped on the first call today.
         */
        public boolean isValid(MatchTiming event) {
            if (TimeZoneDayMath.INSTANCE.startOfDayMillis(ClockSync.INSTANCE) == lastUpdated &&
                    (event == null || event.isFinished())) return true;

            Logs.logPrevious(LogLevel.INFO, logger ->
                    logInvalidated(logger));
            invalidate();
            return false;
        }

        public final void logInvalidated(Logger2 logger) {
            logger.log("EventEntry(" + getEventIdValue() + ") data invalidated");
        }

        public void invalidate() {
            extraData = null;
            lastUpdated = 0;
        }

        /**
         * True when the id is not 16 characters long and the sport has no duel, e.g. id "abc" for
         * such a sport; used when no explicit duel flag was stored.
         */
        public static boolean isDuelCandidate(EventContext sport, String eventId) {
            return eventId.length() != 16 && !sport.hasDuel();
        }

        public String serialize() {
            // Evaluated before the string is built, so if isValid clears stale data here, the
            // lastUpdated written below is already 0.
            String extra = (hasData() && isValid(null)) ? extraData : "";
            return ConfigComponent.INSTANCE.getRemoteSource().getName() + delimiter + eventId + delimiter + sportId + delimiter +
                    startTime + delimiter + endTime + delimiter + lastUpdated + delimiter + delimiter +
                    (duel ? '1' : '0') + delimiter + extra;
        }

        public int getTimeKey() {
            return DayOffsetCalculator.INSTANCE.dayOffsetClamped(ClockSync.INSTANCE, startTime, endTime);
        }

        public String getEventIdValue() {
            return eventId;
        }

        /**
         * For example sport 1 and id "xyz" give "g_1_xyz", which fromJson splits back into sport
         * and id.
         */
        public final String getKeyValue() {
            return "g_" + sportId + "_" + eventId;
        }

        public int getSportIdValue() {
            return sportId;
        }

        public int getStartTimeValue() {
            return startTime;
        }

        public boolean isDuelEntry() {
            return duel;
        }

        public boolean hasData() {
            return extraData != null;
        }

        public final JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("AD", startTime);
                // Omitted when zero; fromJson reads "AP" with optInt, which returns 0 for a
                // missing key, so the value survives the round trip.
                if (endTime != 0) {
                    object.put("AP", endTime);
                }
                object.put("is_duel", duel ? 1 : 0);
            } catch (JSONException e) {
                object = null;
            }
            return object;
        }

        public static EventEntry fromJson(String key, JSONObject object) {
            // Group 1 takes the leading digits and group 2 the rest, so "g_12_ab_cd" gives sport
            // 12 and id "ab_cd".
            String PATTERN = "g_([0-9]+)_(.+)";
            if (key.matches(PATTERN) && object.has("AD")) {
                int sportId = Integer.parseInt(key.replaceAll(PATTERN, "$1"));
                EventContext sport = SportRegistry.getSport(sportId);
                if (sport == null) return null;

                // -1 marks a missing flag, which falls back to isDuelCandidate.
                int isDuel = object.optInt("is_duel", -1);
                String eventId = key.replaceAll(PATTERN, "$2");
                boolean duel = isDuel != -1 ? isDuel == 1 : EventEntry.isDuelCandidate(sport, eventId);
                return new EventEntry(eventId, sportId, object.optInt("AD"), object.optInt("AP"), duel);
            }

            return null;
        }
    }

    /**
     * Receives each entry that parseEntries decoded; addAction and updateAction choose whether new
     * ids are added or only existing ones updated.
     */
    public interface EntryConsumer {
        void accept(EventEntry entry);
    }

    public static void showLimitDialog(BaseRalraVikActivity activity) {
        // The button callback only dismisses the dialog; addMyGame queues this when the cache is
        // full.
        new BasicDialog(activity, null, StringResolver.getInstance().getTranslation(ResourceIds2.myGamesLimitTitle), StringResolver.getInstance().getTranslation(ResourceIds2.myGamesLimitText), null, null, (dialog, which) ->
                dismissDialog(dialog, which), null, true).show();
    }

    public static void showNotification(BaseRalraVikActivity activity) {
        PushManager.getChannel(PushManager.ChannelType.NOTIFICATION).show(activity);
    }

    /**
     * Used by loadEntries; parseEntries uses logEntryParseError, which logs the same message.
     */
    public static void logEntryError(Exception e, Logger2 logger) {
        logger.log("Deserialize cache entry error: " + e.getMessage());
    }

    public static void logEntryParseError(Exception e, Logger2 logger) {
        logger.log("Deserialize cache entry error: " + e.getMessage());
    }

    public static void addToCache(EventEntry myGameEntry) {
        putEntry(entries, myGameEntry);
    }

    /**
     * Replaces an existing entry with the incoming one, carrying over the cached start and end
     * times, and re-adds it through addAction so the filter is checked again.
     */
    public static void updateExisting(EventEntry entry) {
        if (entries.containsKey(EventEntry.getEventId(entry))) {
            entry.copyTimesFrom(entries.get(EventEntry.getEventId(entry)));
            addAction.accept(entry);
        }
    }

    public static void loadFromStorage() {
        // Clears first, loads the structured store when allowed, then merges the preferences
        // array. Once LocalStore is ready, only ids already loaded are updated; before that every
        // parsed entry is added. notifyChanged then rewrites both stores.
        synchronized (lock) {
            entries.clear();
            if (LocalStore.Key.MY_GAMES.isLoadable()) {
                storage.loadData();
            }
            readEntries(LocalStore.getInstance().state.isReady() ? updateAction : addAction);
            notifyChanged();
            loaded = true;
        }
    }

    /**
     * Unparsable text is treated as an empty array, and an element that fails to decode is logged
     * and skipped; the consumer runs outside the try, so its own exceptions propagate.
     */
    public static void parseEntries(String json, EntryConsumer consumer) {
        JSONArray data;
        try {
            data = new JSONArray(json);
        } catch (JSONException e) {
            data = new JSONArray();
        }
        for (int i = 0; i < data.length(); i++) {
            EventEntry entry;
            try {
                String serialized = data.getString(i);
                entry = new EventEntry(serialized);
            } catch (Exception e) {
                Logs.getHub().withCurrent(LogLevel.DEBUG, logger ->
                        logEntryParseError(e, logger));
                continue;
            }
            consumer.accept(entry);
        }
    }

    public static void readEntries(EntryConsumer consumer) {
        String json = preferences.secondary().readString("containerKeyJson");
        parseEntries(json, consumer);
    }

    public static void loadOnMainThread() {
        // Runs at once when already on the main looper's thread, otherwise posts the load to it.
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            loadFromStorage();
        } else {
            mainHandler.post(() -> loadFromStorage());
        }
    }

    /**
     * (Re)loads the cache from storage on the main looper; listeners are notified once it is loaded.
     */
    public static void start() {
        loadOnMainThread();
    }

    public static void saveOnMainThread() {
        // Same thread check as loadOnMainThread, applied to persistEntries.
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            persistEntries();
        } else {
            mainHandler.post(() -> persistEntries());
        }
    }

    public static void removeAndNotify(String eventId) {
        removeEntry(eventId);
        notifyChanged();
    }

    /**
     * A null listener is skipped, since ConcurrentHashMap.remove throws on a null key; the current
     * updateCount is returned either way.
     */
    public static int removeListener(ActionRunnable onChangeListener) {
        if (onChangeListener != null) {
            listeners.remove(onChangeListener);
        }
        return updateCount;
    }

    public static void syncEvents(Set<String> eventIds) {
        // syncer was built with notifyChanged as its callback.
        syncer.removeKeys(eventIds);
    }

    /**
     * Notifies once at the end, even when none of the ids were cached.
     */
    public static void removeEntries(List<EventEntry> current) {
        for (EventEntry entry : current) {
            entries.remove(entry.getEventIdValue());
        }
        notifyChanged();
    }

    public static void notifyListeners() {
        // Incremented before listeners run, so any listener sees the new count.
        updateCount++;
        for (MainThreadRunner listener : listeners.values()) {
            listener.runOnMainThread();
        }
    }

    public static void persistEntries() {
        JSONArray myGameEntries = new JSONArray();
        LocalStore.Key key = LocalStore.Key.MY_GAMES;
        // The chosen preferences are cleared completely before the array is rewritten, so anything
        // else stored in them is removed too.
        Preferences secondary = key.isPrimary() ? preferences.primary() : preferences.secondary();
        secondary.clear();
        if (key.isPublishable()) {
            storage.publishData();
        }
        for (Map.Entry<String, EventEntry> entry : entries.entrySet()) {
            // serialize may clear stale extra data as a side effect, so saving also drops data
            // from earlier days.
            myGameEntries.put(entry.getValue().serialize());
        }
        secondary.putString("containerKeyJson", myGameEntries.toString());
        secondary.commit();
        LocalStore.Key.MY_GAMES.markSaved();
        // The badge shows the number of cached entries after the save.
        BadgeCounter.getInstance().setCount(getCount());
    }

    public static void removeEntry(String eventId) {
        // Does not notify; callers such as removeAndNotify and updateFromMap call notifyChanged
        // themselves.
        entries.remove(eventId);
    }

    public static void toggleEntry(EventEntry entry) {
        // Absent ids go through addMyGame, so the cap and the filter can still refuse the add.
        if (hasEntry(entry.getEventIdValue())) {
            removeAndNotify(entry.getEventIdValue());
        } else {
            addMyGame(entry);
        }
    }

    /**
     * Only ids already cached are touched. An entry whose position and total fall outside the
     * filter is removed; a changed entry has its extra data invalidated. One notification covers
     * all changes.
     */
    public static void updateFromMap(Map<String, LabelledCount> eventsMap) {
        boolean changed = false;
        for (LabelledCount entry : eventsMap.values()) {
            if (entries.containsKey(entry.label)) {
                MyGamesCache.EventEntry myGame = entries.get(entry.label);
                if (!isAllowed(entry.position, entry.total)) {
                    MyGamesCache.removeEntry(entry.label);
                    changed = true;
                } else if (myGame.updateFromEntry(entry)) {
                    myGame.invalidate();
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    /**
     * Looks up each cached entry's event by id and notifies once if any updateFrom call reported a
     * change.
     */
    public static void refreshFromMap(Map<String, GameEventWithParsedData> eventsMap) {
        boolean changed = false;
        for (MyGamesCache.EventEntry entry : entries.values()) {
            GameEventWithParsedData gameEvent = eventsMap.get(entry.getEventIdValue());
            if (gameEvent != null && EventEntry.updateFrom(entry, gameEvent)) {
                changed = true;
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    public static List<String> getRejectedKeys() {
        return rejectedKeys;
    }

    /**
     * Lets MyGamesStorage add to its own map through the same filter and cap as the cache.
     */
    public static void addToMap(Map<String, EventEntry> entries, EventEntry entryWithData) {
        putEntry(entries, entryWithData);
    }

    public static void addMyGame(EventEntry myGameEntry) {
        // A full cache only queues the limit dialog; nothing is added.
        if (isFull()) {
            BaseRalraVikActivity.PendingTasks.enqueue(activity -> showLimitDialog(activity));
            return;
        }

        // The notification prompt is queued when both push settings are on, before the filter
        // check, so it is queued even if the entry is then refused.
        if (App.getInstance().settings.isEnabled(Settings2.SettingKey.PUSH_ENABLED) && App.getInstance().settings.isEnabled(Settings2.SettingKey.PUSH_MYGAMES_ENABLED)) {
            BaseRalraVikActivity.PendingTasks.enqueue(activity -> showNotification(activity));
        }

        // An entry outside the filter is silently ignored here, without a rejectedKeys record; an
        // accepted one is tracked, put directly and announced.
        if (isAllowed(EventEntry.getStartTime(myGameEntry), EventEntry.getEndTime(myGameEntry))) {
            PreferencesHolder.getCurrentListener()
                    .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, myGameEntry.getSportIdValue())
                    .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, myGameEntry.getEventIdValue())
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.ADD_MY_GAMES);
            App.getInstanceForContext().trackerProvider.get().start();
            entries.put(myGameEntry.getEventIdValue(), myGameEntry);
            notifyChanged();
        }
    }

    public static void addListener(ActionRunnable listener) {
        // A listener already registered keeps its existing wrapper.
        if (!listeners.containsKey(listener)) {
            listeners.put(listener, new MainThreadRunner(listener));
        }
    }

    /**
     * Out-of-range entries are recorded, e.g. sport 3 and id "q" as "mygames.data.g_3_q", and not
     * stored; in-range entries are dropped when the map is full and otherwise replace any entry
     * with the same id.
     */
    public static void putEntry(Map<String, EventEntry> entries, EventEntry entry) {
        if (!isAllowed(EventEntry.getStartTime(entry), EventEntry.getEndTime(entry))) {
            rejectedKeys.add("mygames.data." + EventEntry.getKey(entry));
        } else if (!isMapFull(entries)) {
            entries.put(EventEntry.getEventId(entry), entry);
        }
    }

    public static void addEntries(List<EventEntry> entries) {
        // Does nothing until LocalStore is ready; once it is, entries are put without the filter
        // or the cap, and listeners are notified once.
        if (!LocalStore.getInstance().state.isReady()) return;

        for (EventEntry entry : entries) {
            MyGamesCache.entries.put(entry.getEventIdValue(), entry);
        }
        notifyChanged();
    }

    public static void notifyChanged() {
        // The save may be posted, so listeners and the count log can run before the data is
        // persisted.
        saveOnMainThread();
        notifyListeners();
        PreferencesHolder.getCurrentListener().logCount("my_games_count", getCount());
    }

    public static boolean containsEvent(MatchTiming event) {
        return entries.containsKey(event.getRoundNumber());
    }

    public static boolean hasEntry(String eventId) {
        return entries.containsKey(eventId);
    }

    /**
     * Clamps the start and end times to a day offset and asks visibilityFilter whether that offset
     * is accepted.
     */
    public static boolean isAllowed(int startTime, int endTime) {
        int day = DayOffsetCalculator.INSTANCE.dayOffsetClamped(ClockSync.INSTANCE, startTime, endTime);
        boolean inFilter = visibilityFilter.accepts(day);
        return inFilter;
    }

    public static boolean isEntryAllowed(EventEntry entry) {
        return isAllowed(EventEntry.getStartTime(entry), EventEntry.getEndTime(entry));
    }

    public static void clearStorage() {
        // Only the primary preferences key is removed; the secondary preferences, the structured
        // store and the in-memory map are left as they are.
        preferences.primary().remove("containerKeyJson");
    }

    public static int getCount() {
        return entries.size();
    }

    public static List<EventEntry> getEntries() {
        // A new list, so later map changes do not affect it; the entry objects themselves are
        // shared.
        return new ArrayList<>(entries.values());
    }

    public static Pair<StringBuilder, FeedTaskSet> buildSummary() {
        StringBuilder builder = new StringBuilder();
        Set events = new HashSet<>();
        for (EventEntry entry : entries.values()) {
            // isValid clears stale data here too, so entries from earlier days are skipped and
            // wiped, though not saved until the next persist.
            if (entry.hasData() && entry.isValid(null)) {
                builder.append(EventEntry.getExtraData(entry));
                Object event = EventFactory.createEventItem(entry.getEventIdValue(), SportRegistry.getSport(EventEntry.getSportId(entry)), DayOffsetCalculator.INSTANCE.dayOffsetClamped(ClockSync.INSTANCE, EventEntry.getStartTime(entry), EventEntry.getEndTime(entry)), EventEntry.isDuel(entry), ConfigComponent.INSTANCE, false);
                events.add(event);
            }
        }
        return new Pair<>(builder, new FeedTaskSet(events));
    }

    public static Set<String> getKeys() {
        // A live view of the map's keys, not a copy, so it reflects later additions and removals.
        return entries.keySet();
    }

}
