/*
 * Checks eventState, which picks an event's notification settings from preferences: a SPECIFIC
 * preference for the event wins over TEMPLATE ones, otherwise the template of the team listed
 * first for the event counts, and no match means not subscribed.
 */
package app.push.prefs

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType.SPECIFIC
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType.TEMPLATE
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import notifications5.NotificationsSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceLookupTest {

    private val mutedTemplate = Preference(TEMPLATE, "team-a", Settings(disabled = 1))
    private val otherTemplate = Preference(TEMPLATE, "team-b")

    @Test
    fun theEventsOwnPreferenceOutranksItsTeamsTemplates() {
        val prefs = listOf(mutedTemplate, Preference(SPECIFIC, "event"))

        assertEquals(NotificationsSettings(true, false), prefs.eventState("event", listOf("team-a")))
    }

    @Test
    fun withoutAnOwnPreferenceTheFirstTemplateInListOrderCounts() {
        val prefs = listOf(mutedTemplate, otherTemplate)

        // team-b is the first team listed for the event, so its unmuted template gives subscribed
        // and enabled, although team-a's muted template comes first in the preference list.
        assertEquals(NotificationsSettings(true, true), prefs.eventState("event", listOf("team-b", "team-a")))
    }

    @Test
    fun nothingMatchingMeansNotSubscribed() {
        assertEquals(NotificationsSettings(false, false), listOf(otherTemplate).eventState("event", listOf("team-c")))
    }
}
