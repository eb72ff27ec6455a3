/*
 * Checks the broadcast receivers that ConsentReceiverFactory creates. Each one is bound to a
 * single ConsentGroup, ignores intents whose action is another group's category, and turns the
 * status extra into a CONSENT_CHANGE analytics event. Events pass through a real
 * AnalyticsEventBuilder into a tracker that only collects them in sent.
 */
package app.consent4

import android.content.Intent
import analytics2.AnalyticsEventBuilder
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsTracker
import app.analytics3.ConsentGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentChangeReceiverTest {
    private val sent = mutableListOf<AnalyticsEvent>()
    private val analytics = AnalyticsEventBuilder(object : AnalyticsTracker {
        override fun setUserProperty(propertyName: String, value: String?) = Unit
        override fun setUserId(id: String?) = Unit
        override fun trackEvent(analyticsEvent: AnalyticsEvent) {
            sent += analyticsEvent
        }
    }) { throw it }
    private val receivers = ConsentReceiverFactory(analytics).createReceivers()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun oneReceiverPerGroupEachTrackingOnlyItsOwnGroup() {
        val targeting = receivers.single { it.consentGroup == ConsentGroup.TARGETING }
        // The action is the PERFORMANCE category, so the TARGETING receiver tracks nothing.
        targeting.onReceive(context, Intent(ConsentGroup.PERFORMANCE.category).putExtra("OTT_EVENT_STATUS", 1))
        assertTrue(sent.isEmpty())

        // A status of 1 is reported as UPDATED_CONSENT TRUE with OLD_CONSENT FALSE, under the
        // group's category code.
        targeting.onReceive(context, Intent(ConsentGroup.TARGETING.category).putExtra("OTT_EVENT_STATUS", 1))
        val event = sent.single()
        assertEquals(AnalyticsEventType.CONSENT_CHANGE, event.type())
        assertEquals(
            mapOf("CONSENT_CATEGORY" to "C0004", "OLD_CONSENT" to "FALSE", "UPDATED_CONSENT" to "TRUE"),
            event.params()
        )
    }

    @Test
    fun missingStatusCountsAsWithdrawn() {
        // An intent without the status extra is tracked as a withdrawal, with UPDATED_CONSENT
        // FALSE.
        receivers.first().onReceive(context, Intent(receivers.first().consentGroup.category))
        assertEquals("FALSE", sent.single().params()["UPDATED_CONSENT"])
    }
}
