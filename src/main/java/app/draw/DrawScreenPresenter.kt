package app.draw

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.developer2.DeveloperOptions.DeveloperItem as Item
import app.developer2.DeveloperOptionsListModel
import devoptions.AnalyticsTracker
import devoptions.DevOptionsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Stores developer option switch and dialog values per screen in a preferences data store
 * and combines them with the developer option rows of that screen.
 */
internal class DrawScreenPresenter(
    private val layoutProvider: DevOptionsSource,                      // supplies list of rows
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope,
) : DevOptionsPresenter {

    /** The rows of the screen the router shows, which publishes that screen by its name. */
    private val rowsFlow
        get() = layoutProvider.flow.map { name -> AnalyticsTracker.entries.first { it.screenName == name }.options }

    /** Emits the developer option rows of [screen] together with their stored values. */
    override fun observeSelections(
        screen: AnalyticsTracker
    ) = flow {
        // Pass the shown screen to the row provider.
        layoutProvider.dispatch(screen)

        // Each new preferences snapshot or row list rebuilds and emits the whole model, so a
        // stored value change re-emits every row.
        combine(
            // 1) Persisted preferences
            dataStore.data,
            // 2) Developer option rows
            rowsFlow
        ) { preferencesSnapshot, rows ->
            val entities = ArrayList<DeveloperOptionsListModel.Entity>()

            rows.items.forEach { row ->
                when(row.kind) {
                    Item.Kind.SWITCH -> {
                        val key = buildKey(row, screen)
                        // A missing key is written with its default so later snapshots contain it;
                        // the write runs in scope and triggers another combine pass.
                        if (!preferencesSnapshot.contains(key))
                            clearSwitch(key)

                        // Until that write lands, a missing switch reads as false.
                        entities.add(
                            DeveloperOptionsListModel.Entity(
                                layout = row,
                                false,
                                switchIsOn = preferencesSnapshot[key] ?: false
                            )
                        )
                    }

                    Item.Kind.DIALOG -> {
                        val key = buildSelectedKey(row, screen)
                        // A missing dialog key is seeded with 0 in the same way as switches.
                        if (!preferencesSnapshot.contains(key))
                            clearDialog(key)

                        entities.add(
                            DeveloperOptionsListModel.Entity(
                                layout = row,
                                false,
                                selected = preferencesSnapshot[key] ?: 0
                            )
                        )
                    }

                    /* unsupported types fall through */
                    else -> {
                        entities.add(
                            DeveloperOptionsListModel.Entity(
                                layout = row,
                                false
                            )
                        )
                    }
                }
            }
            // Emits from inside the combine lambda into the outer flow; the collect call only
            // drives combine.
            emit(
                DeveloperOptionsListModel(
                    entities = entities
                )
            )
        }.collect { }
    }

    /** Stores the switch value of the row at [identity]. */
    override fun setSwitchValue(identity: Int, value: Boolean, screen: AnalyticsTracker) {
        scope.launch {
            // identity indexes the first row list the provider currently emits, so it must be a
            // position in that list.
            val row = rowsFlow.first().items[identity]
            val key = buildKey(row, screen)
            put(key, value)
        }
    }

    /** Stores the selected dialog value of the row at [identity]. */
    override fun setDialogValue(identity: Int, value: Int, screen: AnalyticsTracker) {
        scope.launch {
            // Same position rule as for switches; the key gets the _selected suffix.
            val row = rowsFlow.first().items[identity]
            val selKey = buildSelectedKey(row, screen)
            put(selKey, value)
        }
    }

    /** Resets all switch and dialog values of [screen]. */
    override fun applySelections(screen: AnalyticsTracker) {
        // Resetting writes defaults rather than removing keys, so the seeding in observeSelections
        // does not run again for these rows.
        scope.launch {
            rowsFlow.first().items.forEach { option ->
                if (option.kind == Item.Kind.SWITCH) {
                    val key = buildKey(option, screen)
                    clearSwitch(key)
                }
                if (option.kind == Item.Kind.DIALOG) {
                    val key = buildSelectedKey(option, screen)
                    clearDialog(key)
                }
            }
        }
    }

    // region helper functions

    private fun clearSwitch(key: Preferences.Key<Boolean>) {
        // Each helper launches its own edit and returns at once; callers do not wait for the
        // write.
        scope.launch { dataStore.edit { it[key] = false } }
    }

    private fun clearDialog(selKey: Preferences.Key<Int>) {
        scope.launch { dataStore.edit { it[selKey] = 0 } }
    }

    /**
     * Key and value share T, so a Boolean key only takes a Boolean value.
     */
    private fun <T> put(
        key: Preferences.Key<T>, value: T
    ) {
        // Edits launched in separate coroutines may land in any order relative to each other.
        scope.launch { dataStore.edit { it[key] = value } }
    }

    /** Builds the switch key; every whitespace char is stripped from the layout. */
    private fun buildKey(
        option: Item,
        screen: AnalyticsTracker
    ) = booleanPreferencesKey("${screen}_${option.title.filterNot(Char::isWhitespace)}_${option.kind}")

    /** Builds the key of the selected dialog value; every whitespace char is stripped from the layout. */
    private fun buildSelectedKey(
        option: Item,
        screen: AnalyticsTracker
    ) = intPreferencesKey("${screen}_${option.title.filterNot(Char::isWhitespace)}_${option.kind}_selected")

    // endregion
}
