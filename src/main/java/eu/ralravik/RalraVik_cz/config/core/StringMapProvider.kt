/*
 * Persists a map from names to booleans as a string set of "key-value" entries in the shared
 * override storage, rebuilding the map on each get(). It has no inner provider and notifies no
 * listeners.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.analytics4.JsonPreferences
import app.config.Action
import app.config.StateHolder
import prefs2.Preferences

class StringMapProvider(
    context: Context,
    private val storageName: String,
    private val storage : Preferences = JsonPreferences("config_local_override_storage", context),
) : StateHolder<Map<String,Boolean> > {

    /**
     * Both listener methods are empty, so subscribers are never told when overrides are stored.
     */
    override fun subscribe(changeListener: Action) {}

    override fun unsubscribe(changeListener: Action) {}

    override fun get(): Map<String,Boolean> {
        val overrides = mutableMapOf<String, Boolean>()
        val storedOverrides = storage.getStringSet(storageName, emptySet())
        storedOverrides.forEach {
            // Each entry is split at '-' and the first two parts become key and value; for
            // example, "dark-true" yields key "dark" and value true.
            val (key, value) = it.split('-')
            overrides[key] = value.toBoolean()
        }
        return overrides
    }
    /**
     * Returns a new empty map on every call, so the only data this provider ever holds is what has
     * been stored.
     */
    override fun getValue(): Map<String,Boolean> {
        return mutableMapOf()
    }

    fun storeOverrides(value: Map<String, Boolean>) {
        // The stored set is replaced as a whole, so keys missing from value are dropped; for
        // example, {a=true, b=false} is stored as {"a-true", "b-false"}.
        storage.putStringSet(storageName, value.map { "${it.key}-${it.value}" }.toSet())
    }

    override fun set(value: Map<String,Boolean>) {
        storeOverrides(value)
    }

    companion object
}
