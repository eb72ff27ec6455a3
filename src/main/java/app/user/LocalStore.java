package app.user;

import app.coroutines.CoroutineDispatchers;

import app.sync.DataSync;

import app.user3.UserRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import translation.StringResolver;

/**
 * The app's store of the local user data. The dependency graph makes one instance (its fields are
 * set by FieldBinder); getInstance() hands out the one made last. Data entries register here to be
 * bound to the user's data, and listeners registered under a top-level key are told when the data
 * under that key changes.
 */
public class LocalStore {
    private static volatile LocalStore instance;

    DataSync dataSync;
    CoroutineDispatchers dispatchers;
    StringResolver stringResolver;
    UserSessionManager userSessionManager;
    UserRepository userRepository;

    private final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();

    /** Whether the user's stored data has been loaded (MyGamesCache merges its lists after that). */
    public final State state = new State();

    public class State {
        public boolean isReady() {
            return userSessionManager != null && userSessionManager.getUserDataStoresManager().isLoaded();
        }
    }

    public LocalStore() {
        instance = this;
    }

    public static LocalStore getInstance() {
        return instance;
    }

    /**
     * Binds entry to the user's data under its key; copy is the entry the sync fills to diff
     * against.
     */
    public void registerDataHandler(DataEntry entry, DataEntry copy) {
        userSessionManager.registerLsidHandler(entry, copy);
    }

    public void unregisterDataHandler(DataEntry entry) {
        userSessionManager.unregisterLsidHandler(entry);
    }

    /**
     * Registers listener for changes of the data under key (a top-level key such as "mygames").
     */
    public void addListener(Listener listener, String key) {
        List<Listener> list = listeners.get(key);
        if (list == null) {
            listeners.putIfAbsent(key, new CopyOnWriteArrayList<>());
            list = listeners.get(key);
        }
        if (!list.contains(listener)) list.add(listener);
    }

    /**
     * Tells every listener registered under key that the data there has changed.
     */
    public void notifyDataChanged(String key) {
        List<Listener> list = listeners.get(key);
        if (list == null) return;
        for (Listener listener : list) {
            listener.onChanged();
        }
    }

    /**
     * The user's lists that can live in the user data (read and written through their DataEntry)
     * instead of only in their local preferences: that is the case while a user is logged in.
     */
    public enum Key {
        MY_GAMES("mygames"),
        MY_LEAGUES("solnoBex"),
        MY_TEAMS("myTeams"),
        MY_PLAYERS("myPlayers");

        public final String key;
        private boolean saved;

        Key(String key) {
            this.key = key;
        }

        private static boolean isLoggedIn() {
            LocalStore store = getInstance();
            return store != null && store.userRepository != null && store.userRepository.isLoggedIn();
        }

        /** Whether the list is read from the user data. */
        public boolean isLoadable() {
            return isLoggedIn();
        }

        /** Whether the list is written to the user data. */
        public boolean isPublishable() {
            return isLoggedIn();
        }

        /** Whether the local copy lives in the primary preferences (no user logged in). */
        public boolean isPrimary() {
            return !isLoggedIn();
        }

        /** Notes that the local copy of the list has been written. */
        public void markSaved() {
            saved = true;
        }
    }

    /**
     * Told when the user data under the key it was registered for changes. Subclasses override
     * onChanged and call through to it.
     */
    public abstract static class Listener {
        public void onChanged() {
            // The hook subclasses extend; a bare listener has nothing to update.
        }
    }

    /**
     * Reads and writes the user's data through the session: reads see pending edits, writes become
     * edits, and flush sends the edits to the sync.
     */
    public static class SessionBacked implements DataHandler {
        private final UserSessionManager session;

        public SessionBacked(UserSessionManager session) {
            this.session = session;
        }

        /**
         * Whether there are unsent edits under any of the given top-level keys.
         */
        @Override
        public boolean hasPending(List keys) {
            UserDataStoresManager stores = session.getUserDataStoresManager();
            JsonStore edited = stores.getEditedUserData();
            if (edited == null) return false;
            for (Object change : stores.getUserData().diff(edited)) {
                String top = ((String) change).split(";", 2)[0];
                if (keys.contains(new Change(top).getValue())) return true;
            }
            return false;
        }

        @Override
        public Object read(String key) {
            return session.getStoredValue(key);
        }

        @Override
        public void write(TypedValue2 value, String key) {
            session.updateValue(value, key);
        }

        @Override
        public void flush() {
            session.attachSession();
        }
    }
}
