/*
 * Bridges a ChangeProvider to the user data through a RemoteHandler entry. start creates and
 * registers the handler, loading fills its map with ChangeRecords keyed by name, and publishing
 * writes them back through the attached handler. A handler must be attached before refresh or
 * reload, because getHandler throws otherwise.
 */
package app.user;

import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

import app.user3.UserRepository;

import permission.ResponseParser;

import app.model10.ChangeProvider;
import app.model10.ChangeRecord;

public final class UserDataSync {
    private final String key;
    private final ChangeProvider source;
    private final UserRepository settings;
    private RemoteHandler handler;

    public UserDataSync(String key, ChangeProvider source, UserRepository settings) {
        this.key = key;
        this.source = source;
        this.settings = settings;
    }

    private void loadData(Object obj) {
        if (obj instanceof JSONObject) {
            ResponseParser.JsonResponse response = new ResponseParser.JsonResponse((JSONObject) obj);
            for (ChangeRecord record : (Collection<ChangeRecord>) source.findByFilter(response)) {
                // Records are added to the existing map without clearing it; a later record with
                // the same name replaces an earlier one.
                handler.getMap().put(record.getName(), record);
            }
        }
    }

    private void loadData() {
        for (ChangeRecord record : (Collection<ChangeRecord>) source.getAll()) {
            handler.getMap().put(record.getName(), record);
        }
    }

    private void publishData(DataHandler handler) {
        ChangeRecord record = source.getDefault();
        // A null key writes the default record at the handler's root, which a PrefixedDataHandler
        // resolves to its prefix alone.
        handler.write(new TypedValue2(record.getValue(), record.getType()), null);
        for (ChangeRecord entry : (Collection<ChangeRecord>) this.handler.getMap().values()) {
            handler.write(new TypedValue2(entry.getValue(), entry.getType()), entry.getName());
        }
        handler.flush();
    }

    public void refresh() {
        loadData();
        // Records are always reloaded, but they are pushed back only while a user is logged in.
        if (settings.isLoggedIn())
            handler.publishData();
    }

    public void stop() {
        if (handler != null)
            handler.unregister();
    }

    public void start() {
        handler = new RemoteHandler(key, this);
        handler.register();
    }

    public static class RemoteHandler extends DataEntry implements Cloneable {
        UserDataSync owner;

        public RemoteHandler(String key, UserDataSync owner) {
            // Passing false delays registration until start, after owner has been assigned, so the
            // registered copy also holds the owner.
            super(key, new HashMap(), false);
            this.owner = owner;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            RemoteHandler h = (RemoteHandler) super.clone();
            h.owner = owner;
            return h;
        }

        @Override
        public void loadData() {
            // Reads the whole value at the handler's root and uses it as a filter for the
            // provider.
            owner.loadData(getHandler().read(null));
        }

        @Override
        public void publishData() {
            owner.publishData(getHandler());
        }
    }
}
