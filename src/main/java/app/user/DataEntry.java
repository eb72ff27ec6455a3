/*
 * Base for a keyed block of data that is rebuilt through a DataHandler: reload empties the map,
 * then the subclass loads data into it and publishes it back. getHandler works only after a
 * handler is attached with setHandler. Registration with the LocalStore passes both this entry and
 * a copy of it.
 */
package app.user;

import java.util.Map;

public abstract class DataEntry implements Cloneable {
    private final String key;
    private Map map;
    private DataHandler handler;

    public DataEntry(String key, Map map) {
        this(key, map, true);
    }

    public DataEntry(String key, Map map, boolean register) {
        this.key = key;
        this.map = map;
        if (register) {
            this.register();
        }
    }

    private void clearEntries() {
        map.clear();
    }

    /**
     * Order matters: the map is emptied before loadData so stale entries are not published again.
     */
    public void reload() {
        clearEntries();
        loadData();
        publishData();
    }

    public Map getMap() {
        return map;
    }

    /**
     * Shallow clone that shares the key and handler but gets a new, empty map of the same class,
     * created through its no-argument constructor.
     */
    private DataEntry copy() {
        try {
            DataEntry entry = (DataEntry) this.clone();
            entry.map = (Map) this.map.getClass().newInstance();
            return entry;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        } catch (InstantiationException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    public String getKey() {
        return key;
    }

    public abstract void loadData();

    public abstract void publishData();

    public final void register() {
        LocalStore.getInstance().registerDataHandler(this, copy());
    }

    public final void unregister() {
        LocalStore.getInstance().unregisterDataHandler(this);
    }

    public DataHandler getHandler() {
        if (!isRegistered()) {
            throw new IllegalStateException("You have to register handler first! \"User.getInstance().registerDataHandler()\"");
        }
        return handler;
    }

    public void setHandler(DataHandler handler) {
        this.handler = handler;
    }

    public boolean isRegistered() {
        return handler != null;
    }
}
