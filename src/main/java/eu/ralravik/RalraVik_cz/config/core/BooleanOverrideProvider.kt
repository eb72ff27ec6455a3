package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.analytics4.JsonPreferences
import app.config.Action
import app.config.StateHolder
import prefs2.Preferences

/**
 * Boolean config provider with local override support.
 *
 * AI-hints:
 * - Stores overrides in the local storage "config_local_override_storage".
 * - Falls back to [mutableValueProvider] default when no override is stored.
 * - storeOverride writes to the storage and also calls set() on the inner provider.
 */
class BooleanOverrideProvider(
    private val mutableValueProvider: StateHolder<Boolean>,
    context: Context,
    private val storageName: String
) : StateHolder<Boolean> {

    private val storage : Preferences = JsonPreferences("config_local_override_storage", context)

    override fun subscribe(changeListener: Action) {
        mutableValueProvider.subscribe(changeListener)
    }

    override fun unsubscribe(changeListener: Action) {
        mutableValueProvider.unsubscribe(changeListener)
    }

    override fun get(): Boolean {
        return storage.getBoolean(storageName, getValue())
    }
    override fun getValue(): Boolean {
        return mutableValueProvider.getValue()
    }

    fun storeOverride(value: Boolean) {
        storage.putBoolean(storageName, value)
        mutableValueProvider.set(value)
    }

    override fun set(value: Boolean) {
        storeOverride(value)
    }
}
