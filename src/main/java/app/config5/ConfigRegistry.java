/*
 * Stores the latest entry per config key and pushes entry data to every observer whose getKey
 * matches; all deliveries run on the calling thread.
 */
package app.config5;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigRegistry implements ConfigProvider {
    /**
     * A concurrent set, so additions and removals may happen while a delivery is copying the set.
     */
    public Set<ConfigObserver> observers = Collections.newSetFromMap(new ConcurrentHashMap<ConfigObserver, Boolean>());
    public Map<ConfigKey, ConfigEntry> configs = new HashMap<>();

    @Override
    public void addObserver(ConfigObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(ConfigObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void addObserverAndDeliver(ConfigObserver observer) {
        observers.add(observer);
        ConfigKey key = observer.getKey();
        // A new observer receives the stored value immediately only when its key already has an
        // entry; otherwise it waits for deliverConfig.
        if (configs.containsKey(key)) {
            observer.onValueReceived(configs.get(key).getData());
        }
    }

    @Override
    public void refresh() {
        if (configs.isEmpty()) {
            return;
        }
        for (Map.Entry<ConfigKey, ConfigEntry> config : configs.entrySet()) {
            deliverConfig(config.getKey(), config.getValue());
        }
    }

    public void addConfig(ConfigEntry config){
        // Keyed by entry type, so a second entry of the same type replaces the first.
        configs.put(config.getType(), config);
    }

    public boolean hasConfigs() {
        return !configs.isEmpty();
    }


    public void deliverConfig(ConfigKey type, ConfigEntry config){
        // iterate over a snapshot, observers may be added or removed meanwhile
        for (ConfigObserver observer : new HashSet<>(observers)) {
            if(observer.getKey() == type){
                observer.onValueReceived(config.getData());
            }
        }
    }

    public void notifyNetworkError(boolean inForeground) {
        // Errors go to every observer, whatever its key.
        for (ConfigObserver observer : new HashSet<>(observers)) {
            observer.onNetworkError(inForeground);
        }
    }
}
