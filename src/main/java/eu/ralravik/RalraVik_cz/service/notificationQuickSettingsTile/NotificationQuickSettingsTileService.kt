/*
 * Backs a Quick Settings tile that shows and toggles whether push notifications are enabled.
 * Whenever the tile is added or starts listening, refreshTile rebuilds its label and sets its
 * state from the PUSH_ENABLED setting. A tap flips the state, records the new value as an
 * analytics user property and writes it back to the same setting.
 */
package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile

import android.service.quicksettings.Tile
import common.R
import app.config.AppConfig
import eu.ralravik.RalraVik_cz.config.core.BuildType
import app.settings.sort.Settings2 as Settings
import app.quicksettings.inject.InjectingTileService
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import translation.StringResolver

class NotificationQuickSettingsTileService :
    InjectingTileService() {
    override fun onStartListening() {
        super.onStartListening()
        refreshTile()
    }
    private val appName = BuildType()

    override fun onTileAdded() {
        super.onTileAdded()
        refreshTile()
    }

    private fun refreshTile() {
        // Does nothing when qsTile is null.
        qsTile?.apply {
            // Replaces the [app_name] placeholder in the tile label with the build type's label
            // string.
            label = getString(R.string.notification_tile_label).replace("[app_name]", getString(appName.getBuildTypeLabelRes()))
            state = if (settings.getBoolean(Settings.SettingKey.PUSH_ENABLED)) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            updateTile()
        }
    }
    override fun onClick() {
        super.onClick()
        qsTile?.let { tile ->
            tile.state = if (tile.state == Tile.STATE_INACTIVE) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            val isActive = tile.state == Tile.STATE_ACTIVE
            analytics.setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, isActive)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_NOTIFICATION)
            settings.setBoolean(Settings.SettingKey.PUSH_ENABLED, isActive)
            tile.updateTile()
        }
    }

    lateinit var appConfig: AppConfig
    lateinit var translate: StringResolver
    lateinit var analytics: AnalyticsLogger

    /**
     * Read in refreshTile and written in onClick, so the tile and the push setting stay in step.
     */
    lateinit var settings: Settings
}
