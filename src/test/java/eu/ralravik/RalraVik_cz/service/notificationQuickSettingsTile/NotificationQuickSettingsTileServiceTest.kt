/*
 * Creates the tile service, lets it start listening, and checks that the tile shows push as active
 * with a filled-in label. It then taps the tile and checks that both the tile state and the stored
 * PUSH_ENABLED setting go off.
 */
package eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile

import android.service.quicksettings.Tile
import app.settings.sort.Settings2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Quick-settings tile: it shows the push setting, and a tap switches notifications off. */
@RunWith(RobolectricTestRunner::class)
class NotificationQuickSettingsTileServiceTest {
    @Test
    fun tapSwitchesNotificationsOff() {
        val service = Robolectric.buildService(NotificationQuickSettingsTileService::class.java).create().get()
        // `onStartListening` is what sets `qsTile`'s state from the setting, so it must run before
        // the first reads.
        service.onStartListening()
        val tile = service.qsTile
        assertEquals(Tile.STATE_ACTIVE, tile.state)
        // The label must not still contain the unreplaced placeholder.
        assertFalse(tile.label.contains("[app_name]"))

        service.onClick()

        assertEquals(Tile.STATE_INACTIVE, tile.state)
        assertFalse(service.settings.getBoolean(Settings2.SettingKey.PUSH_ENABLED))
    }
}
