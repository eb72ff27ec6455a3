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

    override fun addChangeListener(changeListener: Action) {
        mutableValueProvider.addChangeListener(changeListener)
    }

    override fun removeChangeListener(changeListener: Action) {
        mutableValueProvider.removeChangeListener(changeListener)
    }

    override fun get(): Boolean {
        return storage.getBoolean(storageName, getDefaultValue())
    }
    override fun getDefaultValue(): Boolean {
        return mutableValueProvider.getDefaultValue()
    }

    fun storeOverride(value: Boolean) {
        storage.putBoolean(storageName, value)
        mutableValueProvider.set(value)
    }

    override fun set(value: Boolean) {
        storeOverride(value)
    }
}
