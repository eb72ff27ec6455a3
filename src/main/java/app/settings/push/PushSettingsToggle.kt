/*
 * Mirrors the personalizedAds setting into enabled by collecting its flow in a coroutine started
 * at construction. Until the first value arrives, enabled reads true.
 */
package app.settings.push

import app.eventlist.di.SettingsRepository
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PushSettingsToggle(
    private val settings: SettingsRepository,
    launcher: (suspend CoroutineScope.() -> Unit) -> Job
) {
    /**
     * The default launcher starts the collection in a new scope on the io dispatcher.
     */
    constructor(settings: SettingsRepository, dispatchers: CoroutineDispatchers) : this(
        settings,
        { CoroutineScope(dispatchers.io()).launch(block = it) }
    )

    var enabled = true
        private set

    init {
        launcher {
            settings.observeSetting(SettingsRepository.SettingKeys.personalizedAds).collect {
                enabled = it
            }
        }
    }
}
