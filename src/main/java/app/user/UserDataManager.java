/*
 * Keeps the in-memory user data in step with the registered DataEntry blocks and the remote
 * DataSync service. Every entry reads and writes through a PrefixedDataHandler over one shared
 * root handler, and that handler's backing JsonStore is swapped whenever the entries are rebuilt.
 * After a rebuild, the new store is diffed against the current user data. The differences become a
 * merge/unmerge patch that updates the edited copy and triggers change notifications. start runs a
 * local rebuild and then chains the sync, download and upload callbacks; syncFromEvent pushes
 * local edits upstream as the same kind of patch.
 */
package app.user;

import app.log.LogLevel;
import app.log.Logs;

import eu.ralravik.RalraVik_cz.App;

import app.background.JobPlanner;

import app.scheduler.TaskScheduler;

import app.sync.DataSync;

import app.user.sync.UserData;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserDataManager {
    private final DataSync provider;
    private final DataSyncManager registry;
    private TaskScheduler listener;
    /**
     * Shared by every attached entry; rebuildEntries sets its data before the entries reload.
     */
    private final RootDataHandler rootHandler = new RootDataHandler();

    public UserDataManager(DataSync provider, DataSyncManager registry) {
        this.provider = provider;
        this.registry = registry;

        // Handlers are cleared first so that attachHandler binds every existing entry to this
        // manager's root handler rather than to any earlier one.
        for (DataEntry entry : (Collection<DataEntry>) registry.getHandlers().values()) {
            entry.setHandler(null);
            attachHandler(entry);
        }
    }

    private void saveLocally(final JSONObject patch) {
        // Patches go to the provider as a JSON string; nothing is applied locally here.
        provider.uploadDataDiff(patch.toString());
    }

    public void start(final boolean force, final UserDataStoresManager uds) {
        listener = App.getInstanceForContext().settingsStore;
        // The local rebuild runs before sync starts, so entries are published before any download.
        resetAndSync(uds);
        scheduleSync(force, uds);
        observeChanges(force, uds);
    }

    private void scheduleSync(final boolean force, final UserDataStoresManager uds) {
        // Each finished sync triggers a download through refresh, and onRemoteLoaded applies the
        // result.
        provider.startSync(force, () -> onSyncFinished(uds));
    }

    public void stop() {
        provider.cancelSync();
    }

    private void applyPatch(JsonStore storage, UserDataStoresManager uds) {
        // The keys come back as change strings; the patch takes its values from the new storage.
        List changes = uds.getUserData().diff(storage);
        JSONObject patch = null;
        boolean patchReady = false;
        try {
            patch = buildPatch(changes, storage);
            patchReady = true;
        } catch (JSONException e) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't create data patch from LSID data", e));
        }

        // With no differences, nothing is replaced, notified or saved.
        if (changes.size() > 0) {
            uds.setUserData(storage);
            if (uds.getEditedUserData() != null) {
                // If the patch could not be built, the edited copy is replaced by a fresh clone of
                // the new user data.
                if (patchReady) applyMerge(patch, uds.getEditedUserData());
                else uds.setEditedUserData(uds.getUserData().clone());
            }
            for (String key : (List<String>) changes) {
                // Keys containing ';' describe nested changes; only top-level changes send a
                // notification, using the value part of the key.
                if (key.contains(";")) continue;
                Change change = new Change(key);
                LocalStore.getInstance().notifyDataChanged(change.getValue());
            }
            uds.saveCurrent();
        }
    }

    public JSONObject buildPatch(List keys, JsonStore data) throws JSONException {
        JSONObject merge = new JSONObject();
        JSONArray unmerge = new JSONArray();
        Map<String, String> map = new HashMap<>();
        // Turn each change key into a dotted JSON path
        for (String entry : (List<String>) keys) {
            // substring(2) drops the leading symbol and colon, so "*:a;+:b" becomes the path
            // "a.b".
            map.put(entry, entry.substring(2).replaceAll(";[+\\-*]:", "."));
        }
        // A modified entry replaces the change recorded for its parent
        for (String key : new HashSet<>(map.keySet())) {
            if (key.contains("*")) {
                // Stripping the last segment gives the parent key: for "*:a;+:b", the entry "*:a"
                // is removed and only the nested path is patched.
                map.remove(key.replaceFirst("(^|;)[^;]+$", ""));
            }
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String path = entry.getValue();
            // A removal symbol anywhere in the chain sends the path to unmerge; other paths carry
            // their current value from data.
            if (entry.getKey().contains("-:")) {
                unmerge.put(path);
            } else {
                merge.put(path, data.get(path));
            }
        }
        JSONObject patch = new JSONObject();
        patch.put("merge", merge);
        patch.put("unmerge", unmerge);
        return patch;
    }

    private void applyMerge(JSONObject patch, JsonStore storage) {
        JSONObject merge = patch.optJSONObject("merge");
        JSONArray unmerge = patch.optJSONArray("unmerge");

        if (merge != null && merge.length() > 0) {
            Iterator<String> keys = merge.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object obj = merge.opt(key);
                TypedValue2 value = null;
                // Only Boolean, Integer, Float, String, JSONObject and JSONArray values are
                // written; any other type, such as Long or Double, is skipped.
                if (obj instanceof Boolean) {
                    value = new TypedValue2((Boolean) obj);
                } else if (obj instanceof Integer) {
                    value = new TypedValue2((Integer) obj);
                } else if (obj instanceof Float) {
                    value = new TypedValue2((Float) obj);
                } else if (obj instanceof String) {
                    value = new TypedValue2((String) obj);
                } else if (obj instanceof JSONObject) {
                    value = new TypedValue2((JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    value = new TypedValue2((JSONArray) obj);
                }
                if (value != null) storage.put(value, key);
            }
        }
        // Merges run before removals, so a path that appears in both lists ends up removed.
        if (unmerge != null && unmerge.length() > 0) {
            for (int i = 0; i < unmerge.length(); i++) {
                String key = unmerge.optString(i);
                if (key != null) storage.remove(key);
            }
        }
    }

    private void observeChanges(final boolean force, final UserDataStoresManager uds) {
        // The upload result drives onDataChanged, which reschedules the sync and queues retries
        // when the upload fails.
        provider.uploadAndNotify(res -> onDataChanged(force, uds, res));
    }

    public void refresh(final UserDataStoresManager uds, final ContactFormMapper mapper) {
        provider.downloadData(data -> onRemoteLoaded(uds, mapper, data));
    }

    private void resetAndSync(UserDataStoresManager uds) {
        JsonStore data = uds.getUserData();
        // Entries publish into a clone, so the diff against the untouched original shows exactly
        // what they wrote.
        JsonStore storage = data.clone();
        rebuildEntries(storage);
        applyPatch(storage, uds);
    }

    /**
     * Synchronized so that swapping the root data and reloading every entry happen as one step.
     */
    private synchronized void rebuildEntries(JsonStore userData) {
        rootHandler.setData(userData);
        for (DataEntry entry : (Collection<DataEntry>) registry.getHandlers().values()) {
            attachHandler(entry);
            entry.reload();
        }
    }

    private void applyRemote(UserData user, UserDataStoresManager uds) {
        // If any part of the response is missing, local data is left untouched.
        if (user.getResponse() == null || user.getData() == null || user.getPrivateData() == null || user.getProfile() == null)
            return;

        // Unparseable data becomes an empty object instead of an error.
        JSONObject data = parseJson(user.getData());

        JsonStore storage = new JsonStore(data);
        rebuildEntries(storage);
        applyPatch(storage, uds);
        checkGameLimit(storage.getJson());
    }

    private Unit onDataChanged(boolean force, UserDataStoresManager store, Boolean result) {
        scheduleSync(force, store);
        if (!result) {
            App.getInstanceForContext().jobPlanner.enqueueRetryRequests();
        }
        return Unit.INSTANCE;
    }

    private Unit onRemoteLoaded(UserDataStoresManager store, ContactFormMapper body, UserData data) {
        if (data != null) {
            applyRemote(data, store);
        }
        if (body != null) body.onSuccess();
        return Unit.INSTANCE;
    }

    private Unit onSyncFinished(UserDataStoresManager uds) {
        refresh(uds, null);
        return Unit.INSTANCE;
    }

    private void checkGameLimit(JSONObject data) {
        try {
            // Reads mygames.data; if either level is missing, the JSONException is swallowed and
            // nothing is logged.
            int size = data.getJSONObject("mygames").getJSONObject("data").length();
            if (size > 500)
                Logs.logCurrent(LogLevel.ERROR, logger -> logger.log("More than 500 MyGames!"));
        } catch (JSONException e) {
        }
    }

    private JSONObject parseJson(String source) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(source);
        } catch (JSONException e) {
        }
        return obj == null ? new JSONObject() : obj;
    }

    private void attachHandler(DataEntry entry) {
        // Entries that already have a handler keep it.
        if (!entry.isRegistered()) {
            entry.setHandler(new PrefixedDataHandler(
                    rootHandler,
                    entry.getKey()
            ));
        }
    }

    public void attachAndSync(DataEntry entry, UserDataStoresManager store) {
        attachHandler(entry);
        resetAndSync(store);
    }

    public void sendUnmerge(List keys) {
        try {
            JSONArray unmerge = new JSONArray();
            for (Object key : keys) {
                unmerge.put((String) key);
            }
            // The patch has an empty merge object and carries only the given keys as removals.
            JSONObject patch = new JSONObject();
            patch.put("merge", new JSONObject());
            patch.put("unmerge", unmerge);
            saveLocally(patch);
        } catch (JSONException e) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't remove out of date games", e));
        }
    }

    /**
     * Root of every entry's handler chain: reads and writes go straight to the current JsonStore,
     * which setData must supply before first use. Nothing is ever pending and there is nothing to
     * flush.
     */
    private static class RootDataHandler implements DataHandler {
        private JsonStore data;

        private RootDataHandler() {
        }

        public void setData(JsonStore data) {
            this.data = data;
        }

        @Override
        public boolean hasPending(List keys) {
            return false;
        }

        @Override
        public Object read(String key) {
            return data.get(key);
        }

        @Override
        public void write(TypedValue2 value, String path) {
            data.put(value, path);
        }

        @Override
        public void flush() {
        }
    }

    public void syncFromEvent(UserSessionManager um) {
        JsonStore editedUserData = um.getUserDataStoresManager().getEditedUserData();
        // Does nothing until the data is loaded and an edited copy exists; the copy is detached
        // before the diff is taken.
        if (editedUserData == null || !um.getUserDataStoresManager().isLoaded()) return;
        um.getUserDataStoresManager().setEditedUserData(null);

        List<String> changes = um.getUserDataStoresManager().getUserData().diff(editedUserData);
        if (changes == null || changes.size() == 0) {
            um.getUserDataStoresManager().setEditedUserData(null);
            return;
        }

        try {
            // Values come from the edited copy and are merged into the user data, then the same
            // patch is uploaded and the data saved.
            JSONObject patch = buildPatch(changes, editedUserData);
            applyMerge(patch, um.getUserDataStoresManager().getUserData());
            um.attachSession();
            saveLocally(patch);
            um.getUserDataStoresManager().saveCurrent();
        } catch (JSONException e) {
            Logs.logCurrent(LogLevel.ERROR, logger -> logger.logWithThrowable("Can't update remote LSID data", e));
        }
    }
}
