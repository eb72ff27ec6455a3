/*
 * Undoes one registerProvider call by taking its callback out of the list stored under its key in
 * the registry map it shares with SaveableStateRegistryImpl.
 */
package ui.saveable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.collection.MutableScatterMap;
public final class RegistrationImpl implements SaveableStateRegistry.Registration {

    public final Function0 callback;
    public final String key;
    public final MutableScatterMap registry;

    public RegistrationImpl(MutableScatterMap registry, String key, Function0 callback) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void unregister() {
        // The list is removed first and put back below only if callbacks remain. A key whose last
        // provider leaves is dropped from the map, and a key that is already absent changes
        // nothing.
        List callbacks = (List) this.registry.remove(this.key);
        if (callbacks != null) {
            // List.remove drops only the first equal entry, so a callback registered twice under
            // one key needs two unregister calls.
            callbacks.remove(this.callback);
        }
        Collection collection = (Collection) callbacks;
        if (collection != null && !collection.isEmpty()) {
            this.registry.set(this.key, callbacks);
        }
    }
}
