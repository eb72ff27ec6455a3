package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.analytics4.JsonPreferences
import app.config.Action
import app.config.StateHolder
import prefs2.Preferences

/**
 * Integer config provider with local override support.
 *
 * AI-hints:
 * - Stores overrides in the local storage "config_local_override_storage".
 * - Falls back to [mutableValueProvider] default when no override is stored.
 * - [storeOverride] writes to the storage and also calls set() on the inner provider.
 */
class IntegerOverrideProvider(
    private val mutableValueProvider: StateHolder<Int>,
    context: Context,
    private val storageName: String
) : StateHolder<Int> {

    private val storage : Preferences = JsonPreferences("config_local_override_storage", context)

    override fun subscribe(changeListener: Action) {
        mutableValueProvider.subscribe(changeListener)
    }

    override fun unsubscribe(changeListener: Action) {
        mutableValueProvider.unsubscribe(changeListener)
    }

    override fun get(): Int {
        return storage.getInt(storageName, getValue())
    }
    override fun getValue(): Int {
        return mutableValueProvider.getValue()
    }

    fun storeOverride(value: Int) {
        storage.putInt(storageName, value)
        mutableValueProvider.set(value)
    }

    override fun set(value: Int) {
        storeOverride(value)
    }
}
