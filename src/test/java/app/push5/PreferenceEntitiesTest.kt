/*
 * Checks the round trip between Preference and its stored entity: preferenceToEntity stores the
 * type by its enum name, toPreference rebuilds an equal Preference, and a Preference without
 * settings stores null settings.
 */
package app.push5

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceEntitiesTest {

    @Test
    fun aStoredPreferenceReadsBackAsItWasWritten() {
        val preference = Preference(
            NotificationEntityType.TEMPLATE,
            "team",
            Settings(sportId = 1, notificationTypeSetting = mapOf(3 to 1), templateIds = listOf("t"), disabled = 0),
        )

        val entity = preference.preferenceToEntity()

        assertEquals("TEMPLATE", entity.type)
        assertEquals(preference, toPreference(entity))
    }

    @Test
    fun aPreferenceWithoutSettingsStoresNone() {
        assertNull(Preference(NotificationEntityType.PLAYER, "p").preferenceToEntity().settings)
    }
}
