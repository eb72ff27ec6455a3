/*
 * Keeps a map of favourite teams keyed by team id. The map is loaded either from a JSON array in
 * shared preferences or from LocalStore's "myTeams" entry, depending on whether
 * LocalStore.Key.MY_TEAMS is loadable or publishable. Each change goes through notifyTeamsChanged:
 * it persists on the main thread, bumps revision, runs each listener through its MainThreadRunner,
 * then logs the team count. storage stays null until initStorage runs, so initStorage must precede
 * any refresh or persist that takes the remote path. The teams map, revision and listeners are
 * shared through the singleton from getInstance.
 */
package app.feature;

import app.core2.PreferencesHolder;
import app.stats.AppStats;
import app.events.EventFactory;
import app.feedback.FeedbackTrigger;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.consent6.MainThreadRunner;
import app.participant.ParticipantModel;
import app.event.model.EventData;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import util.IdParser;
import app.user.DataEntry;
import app.user.LocalStore;
import app.user.TypedValue2;

import android.content.SharedPreferences;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.CoreConfig;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the user's favourite teams, stored either in shared preferences or in remote storage.
 */
public class MyTeamsStorage {

	/**
	 * Created on first getInstance call without locking; not final, so it can be replaced.
	 */
	public static MyTeamsStorage instance;
	/**
	 * Raw map from TeamEntry.key(teamId), which returns teamId unchanged, to TeamEntry.
	 * initStorage swaps in a new object, so a reference taken earlier from getTeamMap goes stale.
	 */
	public HashMap teams = new HashMap<>();
	public boolean loaded;
	public MyTeamsRemoteStore storage;
	/**
	 * Incremented once per notifyChanged; never reset.
	 */
	public int revision;

    /**
     * Mode 0 is MODE_PRIVATE. Key "containerKeyJson" holds a JSON array of "id;index" strings
     * written by persistTeams.
     */
    public final SharedPreferences prefs = App.getContext().getSharedPreferences("myTeamsStorrage2", 0);

    /**
     * Maps each ActionRunnable to the MainThreadRunner that wraps it, so each runnable has one
     * wrapper.
     */
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
	public final LocalStore.Listener storageListener = new LocalStore.Listener() {
		@Override
		public void onChanged() {
			super.onChanged();
			// Registered for "myTeams" in initStorage; a LocalStore change reloads the teams on
			// the main thread.
			refreshOnMainThread();
		}
	};
    /**
     * Only refreshTeams takes this lock; toggleTeam, addEntry and clearTeams change the map
     * without it.
     */
    public final Object lock = new Object();
    public final Handler handler = new Handler(App.getContext().getMainLooper());

	/**
	 * Synchronized on this object, not on lock. The loaded flag makes later calls no-ops, so the
	 * listener is added only once. The new map is given to MyTeamsRemoteStore, so storage and this
	 * object share one map.
	 */
	synchronized public void initStorage() {
		if (!loaded) {
			teams = new HashMap<>();
			storage = new MyTeamsRemoteStore("myTeams", teams);
			loaded = true;
			LocalStore.getInstance().addListener(storageListener, "myTeams");
		}
	}

	public static MyTeamsStorage getInstance() {
		if (instance == null) {
			instance = new MyTeamsStorage();
		}
		return instance;
	}

    /**
     * Read from config on every call, so a changed limit takes effect on the next isFullMap check.
     */
    public static int getMaxTeams()
    {
        return App.getInstance().appConfig.getNetworkConfig().getMyTeamsLimitValue();
    }

    public final void refreshTeams() {
        synchronized (lock) {
            // Clearing works for the remote path only because storage.loadData fills the same map
            // object handed to it in initStorage.
            teams.clear();

            if (!LocalStore.Key.MY_TEAMS.isLoadable()) {
                loadFromPrefs();
            } else {
                storage.loadData();
            }

            // Persists what was just loaded, so a load is always followed by a save of the loaded
            // teams.
            notifyTeamsChanged();
        }
    }

    /**
     * Adds to the current map without clearing it first. A missing or empty string fails to parse
     * and gives an empty array, so nothing is added. Each entry goes through addEntry, so entries
     * past the limit are dropped, and a repeated id overwrites the earlier one. Example:
     * ["abcd1234;2","xyz"] adds ("abcd1234", 2); "xyz" splits into one part, throws, and is
     * skipped.
     */
    public final void loadFromPrefs() {
        String loaded = prefs.getString("containerKeyJson", "");
        JSONArray config;
        try {
            config = new JSONArray(loaded);
        } catch (JSONException e) {
            config = new JSONArray();
        }

        for (int i = 0; i < config.length(); i++) {
			TeamEntry entry;
			try {
				entry = TeamEntry.deserialize(config.getString(i));
			} catch (Exception e) {
				// just skip possible exception, faulty entry will not be used
				continue;
			}

			addEntry(this.teams, entry);
        }
    }

    public void refreshOnMainThread() {
        // Already on the main thread, so the refresh runs at once. From any other thread it is
        // posted and runs later.
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            refreshTeams();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshTeams();
                }
            });
        }
    }

    /**
     * Because notifyTeamsChanged calls this, saving may be deferred by a post while notifyChanged
     * runs immediately.
     */
    public void persistOnMainThread() {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            persistTeams();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    persistTeams();
                }
            });
        }
    }

	public static void reportBadParticipant(TeamEntry entry, Logger2 logger2)
	{
		logger2.log("Bad participant id: " + TeamEntry.getTeamIdOf(entry) + " when participantIds for MyTeams!");
	}

    public static class MyTeamsRemoteStore extends DataEntry
    {
        public MyTeamsRemoteStore(String key, Map map)
        {
            super(key, map);
        }

        /**
         * Reads the root value and uses it only if it is a JSONObject, whose keys are sport ids
         * holding participant objects. Sports that SportRegistry cannot find, or that are
         * disabled, are skipped. Within a sport, the key "used" and keys whose value is not true
         * are ignored. Example: {"1":{"used":true,"2_abcd1234":true}} adds TeamEntry("abcd1234",
         * 2) if sport 1 is active.
         */
        @Override
        public void loadData()
        {
            Object teams = getHandler().read(null);
            if (teams instanceof JSONObject)
            {
                JSONObject teamsJson = (JSONObject) teams;
                Iterator<String> sports = teamsJson.keys();
                while (sports.hasNext()) {
                    String sportId = sports.next();

                    EventContext sport = SportRegistry.getSport(IdParser.parse(sportId));
                    if (sport == null || sport.isDisabled())
                    {
                        // ignore sport which is missing or inactive
                        continue;
                    }
                    JSONObject participants = teamsJson.optJSONObject(sportId);
                    Iterator<String> pars = participants.keys();
                    while(pars.hasNext()) {
                        String parId = pars.next();
                        if (!parId.equals("used") && participants.optBoolean(parId)) {
							try {
                                TeamEntry entry = TeamEntry.fromRemoteKey(parId);
								if (entry != null) {
									// Goes through addEntry, so the team limit applies to remote
									// data too.
									putIntoMap(MyTeamsStorage.getInstance(), getMap(), entry);
								}
							} catch (Exception e) {
								// ignore, faulty entry is skipped
							}
                        }
                    }
                }
            }
        }

        @Override
        public void publishData()
        {
            final JSONObject teams = new JSONObject();

            // Writes an empty object at the root first, replacing earlier content, so a removed
            // team is not kept.
            getHandler().write(new TypedValue2(teams), null);

            Collection<TeamEntry> participantIds = (Collection<TeamEntry>) getMap().values();
            for(TeamEntry id : participantIds)
            {
                String eventId = "" + TeamEntry.getTeamIndexOf(id);
                // Example: entry ("abcd1234", 2) is written as true under "2.2_abcd1234". The
                // outer key is teamIndex, which loadData reads back as the sport id.
                getHandler().write(new TypedValue2(true), eventId + "." + id.toRemoteKey());
            }
            // The buffered writes are flushed once, after all entries are written.
            getHandler().flush();
        }
    }

	public static class TeamEntry
	{
		public final String teamId;
		public final int teamIndex;

		public TeamEntry(String teamId, int teamIndex) {
			this.teamId = teamId;
			this.teamIndex = teamIndex;
		}

		public static TeamEntry create(String teamId, int teamIndex) {
			return new TeamEntry(teamId, teamIndex);
		}

		/**
		 * Expects "id;index". The -1 limit keeps empty parts, so "abc;" yields two parts, then
		 * fails in parseInt with NumberFormatException. Any part count other than two throws
		 * RuntimeException, including an id that itself contains ';'. Example: "abcd1234;3" gives
		 * ("abcd1234", 3).
		 */
		public static TeamEntry deserialize(String teamIndex) {

			String[] teamIndexAndIndexSplit = teamIndex.split(";", -1);
			if (teamIndexAndIndexSplit.length != 2) {
				throw new RuntimeException("Bad serialized entry used! (" + teamIndex + ")");
			}

			return new TeamEntry(teamIndexAndIndexSplit[0], Integer.parseInt(teamIndexAndIndexSplit[1]));
		}

		// remote keys look like "<index>_<8 char id>"
		public static TeamEntry fromRemoteKey(String teamIndex) {

			// Rewrites the first "digits_8 alphanumerics" match as "id;digits": "2_abcd1234"
			// becomes "abcd1234;2". The pattern is not anchored, so surrounding text stays:
			// "x2_abcd1234y" becomes "xabcd1234;2y", and parseInt then fails. With no match,
			// deserialize throws unless the key has exactly one ';'.
			String replaced = teamIndex.replaceFirst("([0-9]+)_([a-zA-Z0-9]{8})", "$2;$1");
			return deserialize(replaced);
		}

		public static String keyForId(String teamId)
		{
			return key(teamId);
		}

		public static String participantKey(ParticipantModel participantModel)
		{
			// Uses the participant's name as the key, so containsTeam matches only when that name
			// equals a stored team id.
			return key(participantModel.getName());
		}

		public static String entryKey(TeamEntry teamEntry)
		{
			return key(teamEntry.teamId);
		}

		/**
		 * Every key helper ends here and returns teamId unchanged, so entries with the same id and
		 * different indexes share one map slot.
		 */
		public static String key(String teamId)
		{
			return teamId;
		}

		public String getTeamId() {
			return teamId;
		}

		public int getTeamIndex() {
			return teamIndex;
		}

		/**
		 * Inverse of deserialize as long as teamId holds no ';'.
		 */
		public String serialize() {
			return teamId + ";" + teamIndex;
		}

		public static String keyForParticipant(ParticipantModel participantModel)
		{
			return participantKey(participantModel);
		}

		public static String keyForEntry(TeamEntry team)
		{
			return entryKey(team);
		}

		public static String getTeamIdOf(TeamEntry entry)
		{
			return entry.teamId;
		}

		public static int getTeamIndexOf(TeamEntry entry)
		{
			return entry.teamIndex;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			TeamEntry entry = (TeamEntry) o;

			if (!teamId.equals(entry.teamId)) return false;
			return teamIndex == entry.teamIndex;

		}

		/**
		 * Inverse of fromRemoteKey only when teamId is exactly eight letters or digits.
		 */
		public String toRemoteKey() {
			return teamIndex + "_" + teamId;
		}
	}

	public boolean isEligible(EventData eventData)
	{
		return eventData.isMyTeamsEligible();
	}

	/**
	 * True only when My Teams is enabled in config, the event is eligible, and homeAwayIndex is
	 * exactly 2.
	 */
	public boolean canUseTeam(EventData event, int homeAwayIndex)
	{
		return CoreConfig.current.getMyTeams().isEnabled() &&
                isEligible(event) &&
                homeAwayIndex == 2;
	}

	/**
	 * Looks up by id only. An entry with the same id but another index is removed rather than
	 * added. When the map is full, adding returns early, with no feedback and no notify. Feedback
	 * fires only on add, and a fresh TeamEntry copy is stored.
	 */
	public void toggleTeam(TeamEntry team)
	{
		String participantId = TeamEntry.keyForId(team.getTeamId());
		if (containsTeamId(team.getTeamId()))
        {
            this.teams.remove(participantId);
        } else {
			if (isFull()) {
				return;
			}
            ((FeedbackTrigger) App.getInstance().favoriteFeedback.get()).trigger();
            TeamEntry entry = TeamEntry.create(team.getTeamId(), team.getTeamIndex());
            this.teams.put(participantId, entry);
        }
		notifyTeamsChanged();
	}

	public boolean containsTeam(ParticipantModel team)
	{
		return this.teams.containsKey(TeamEntry.keyForParticipant(team));
	}

	public boolean containsTeamId(String teamId)
	{
		return this.teams.containsKey(TeamEntry.keyForId(teamId));
	}

	public static abstract class ActionRunnable implements Runnable {

		public abstract void execute();

		@Override
		public final void run() {
			execute();
		}
	}

	/**
	 * A runnable already present is ignored, so it keeps its first wrapper and is not run twice
	 * per change.
	 */
	public void addListener(ActionRunnable runnable)
	{
		if (!listeners.containsKey(runnable)) {
			listeners.put(runnable, new MainThreadRunner(runnable));
		}
	}
	/**
	 * Returns the revision current after removal; removing an unknown runnable just returns it.
	 */
	public int removeListener(ActionRunnable runnable)
	{
		listeners.remove(runnable);
		return revision;
	}

	/**
	 * Iterates the singleton's listeners, not this object's, which are the same only when this is
	 * the singleton. Iteration over ConcurrentHashMap tolerates listeners being added or removed
	 * meanwhile.
	 */
	public void notifyChanged() {
		this.revision++;

		for (MainThreadRunner handle : (Collection<MainThreadRunner>) getInstance().listeners.values()) {
			handle.runOnMainThread();
		}
	}

	/**
	 * When MY_TEAMS is not publishable, writes the serialized entries as a JSON array and marks
	 * the key saved. Example: one team ("abcd1234", 2) is stored as ["abcd1234;2"]. Otherwise the
	 * remote store publishes. Either way the count is reported to AppStats.
	 */
	public final void persistTeams() {

        if (!LocalStore.Key.MY_TEAMS.isPublishable()) {
            JSONArray config = new JSONArray();
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry teamEntry : (Set<Map.Entry>) teams.entrySet()) {
                TeamEntry team = ((TeamEntry) teamEntry.getValue());
                config.put(team.serialize());
            }

            editor.putString("containerKeyJson", config.toString());
            editor.apply();
            LocalStore.Key.MY_TEAMS.markSaved();
        } else {
            storage.publishData();
        }

        AppStats.Holder.INSTANCE.get().setMyTeamsCount(getTeamCount());
	}

	/**
	 * Order: persist (possibly posted), then bump revision and run listeners, then log the count.
	 */
	public final void notifyTeamsChanged()
	{
        persistOnMainThread();
		notifyChanged();

        PreferencesHolder.getCurrentListener().logCount("my_teams_count", getTeamCount());
	}

	public boolean isFull()
	{
		return isFullMap(teams);
	}

	/**
	 * Uses >=, so with a limit of 20 a map of 20 is full. A limit of 0 or below makes every map
	 * full.
	 */
	public final boolean isFullMap(Map map)
	{
		return map.size() >= getMaxTeams();
	}

	public static void putIntoMap(MyTeamsStorage storage, Map teamsMap, TeamEntry team) {
		storage.addEntry(teamsMap, team);
	}

	/**
	 * Drops the entry silently when full, even if its key is already present; otherwise a same-id
	 * entry overwrites the old one.
	 */
	public final void addEntry(Map map, TeamEntry entry) {

		if (isFullMap(map)) {
			return;
		}

		map.put(TeamEntry.keyForEntry(entry), entry);
	}

    /**
     * Merges the prefs entries into the current map, empties the prefs string, then notifies. If
     * MY_TEAMS is not publishable, that notify writes the merged teams back to prefs.
     */
    public void restoreTeams()
    {
        loadFromPrefs();
        clearPrefs();
        notifyTeamsChanged();
    }

	/**
	 * Neither persists nor notifies; the caller must do that if needed.
	 */
	public void clearTeams()
	{
		this.teams.clear();
	}

	/**
	 * An empty string is read back as an empty array by loadFromPrefs and getStoredCount.
	 */
	public void clearPrefs()
	{
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString("containerKeyJson", "");
		editor.apply();
	}

	public int getTeamCount()
    {
        return teams.size();
    }

	/**
	 * Counts raw array items, malformed ones included, so it can exceed getTeamCount.
	 */
	public int getStoredCount()
	{
		SharedPreferences preferences = prefs;
		if (preferences == null) return 0;
		String loaded = preferences.getString("containerKeyJson", "");
		JSONArray config;
		try {
			config = new JSONArray(loaded);
		} catch (JSONException e) {
			config = new JSONArray();
		}
		return config.length();
	}

	/**
	 * A live view of the map; it reflects later changes.
	 */
	public Collection getTeamsCollection()
	{
		return this.teams.values();
	}

	public HashMap getTeamMap()
	{
		return this.teams;
	}

	/**
	 * Ids not exactly eight characters long are logged at warning level and left out. Example:
	 * "abc" is warned and skipped, while "abcd1234" is added as a tag.
	 */
	public HashSet getTeamIds()
	{
		HashSet ids = new HashSet();
		for (TeamEntry entry : (Collection<TeamEntry>) this.teams.values())
		{
			if (TeamEntry.getTeamIdOf(entry).length() != 8){
				Logs.logPrevious(LogLevel.WARNING, (logger2) -> reportBadParticipant(entry, logger2));
			} else {
				ids.add(EventFactory.createTag(TeamEntry.getTeamIdOf(entry)));
			}
		}
		return ids;
	}

	public int getRevision() {
		return revision;
	}
}
