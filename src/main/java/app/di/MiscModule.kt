/*
 * Provides small standalone services: a BuildType, a RankedEntry, a MenuHelperImpl, the settings
 * repository and a DebugOverrideStore. Every factory except createRemoteConfig builds a new
 * instance per call. createRemoteConfig hands out the existing SettingsRepository.repository.
 */
package app.di

import app.config.AppConfig
import app.debug3.DebugOverrideStore
import app.sports.settings.SettingsProvider
import app.sports.settings.SettingsRepository
import app.url.DebugMode
import app.util3.RankedEntry
import app.coroutines.CoroutineDispatchers
import eu.ralravik.RalraVik_cz.config.core.BuildType
import kotlinx.coroutines.CoroutineScope
import app.session.MenuHelper
import menu.MenuHelperImpl

object MiscModule {

    fun createConfigStore(): BuildType {
        return BuildType()
    }

    fun createContextLocaleProvider(): RankedEntry {
        return RankedEntry()
    }

    fun createClock(): MenuHelper {
        return MenuHelperImpl()
    }

    @JvmStatic
    fun createRemoteConfig(): SettingsProvider {
        return SettingsRepository.repository
    }

    fun createBiTracker(
        config: AppConfig,
        debugMode: DebugMode,
        dispatchers: CoroutineDispatchers
    ): DebugOverrideStore {
        // The store gets a CoroutineScope created here on dispatchers.io(). This module keeps no
        // reference to that scope, so only the store can cancel it.
        return DebugOverrideStore(
            config,
            debugMode,
            coroutineScope = CoroutineScope(dispatchers.io())
        )
    }
}
