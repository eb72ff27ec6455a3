/*
 * Drives AnalyticsEventBuilder against a tracker that records each event it dispatches and an
 * error callback that collects reported throwables. Params are set with chained setters, and
 * trackUserProperty sends one event of the given type. The tests show that only params the type
 * accepts are kept. A missing required param becomes a reported error instead of an event. Some
 * values last for a single send, while others stay until clearParam.
 */
package analytics2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventBuilderTest {
    private val sent = mutableListOf<AnalyticsEvent>()
    private val errors = mutableListOf<Throwable>()
    /**
     * Only trackEvent records anything. The user-property and user-id calls do nothing, so sent
     * holds exactly what the builder dispatched.
     */
    private val tracker = object : AnalyticsTracker {
        override fun setUserProperty(propertyName: String, value: String?) = Unit
        override fun setUserId(id: String?) = Unit
        override fun trackEvent(analyticsEvent: AnalyticsEvent) {
            sent += analyticsEvent
        }
    }
    /**
     * The lambda receives reported errors, such as the missing-parameter exception whose message
     * the tests compare word for word.
     */
    private val builder = AnalyticsEventBuilder(tracker) { errors += it }

    @Test
    fun eventMissingARequiredParamIsReportedAndNotSent() {
        // ADD_MY_GAMES requires EVENT_ID, so with only SPORT_ID set nothing is sent and the single
        // error names EVENT_ID.
        builder.setIntParam(AnalyticsParam.SPORT_ID, 1).trackUserProperty(AnalyticsEventType.ADD_MY_GAMES)

        assertTrue(sent.isEmpty())
        assertEquals("For ADD_MY_GAMES are missing parameters: [EVENT_ID]", errors.single().message)
    }

    @Test
    fun onlyTheTypesRequiredAndOptionalParamsAreSent() {
        builder.setIntParam(AnalyticsParam.SPORT_ID, 1)
            .setNullableStringParam(AnalyticsParam.EVENT_ID, "e1")
            .setNullableStringParam(AnalyticsParam.TAB_ID, "t")
            .trackUserProperty(AnalyticsEventType.ADD_MY_GAMES)

        val event = sent.single()
        assertEquals(AnalyticsEventType.ADD_MY_GAMES, event.type())
        // TAB_ID was set but is not kept for ADD_MY_GAMES. Values arrive as strings, so the int 1
        // becomes "1".
        assertEquals(mapOf("SPORT_ID" to "1", "EVENT_ID" to "e1"), event.params())
    }

    @Test
    fun perEventParamsAreClearedAfterSendingWhilePersistentOnesStay() {
        builder.setStringParam(AnalyticsParam.SPORT_ID, "2")
            .setLongParam(AnalyticsParam.PLAYER_ID, 7)
            .trackUserProperty(AnalyticsEventType.ADD_MY_PLAYERS)
        // The second send has no new setters and lacks PLAYER_ID. The long value set before the
        // first send was cleared by that send, so exactly one event and one error result.
        builder.trackUserProperty(AnalyticsEventType.ADD_MY_PLAYERS)

        assertEquals(1, sent.size)
        assertEquals("For ADD_MY_PLAYERS are missing parameters: [PLAYER_ID]", errors.single().message)
    }

    @Test
    fun perEventValueWinsOverPersistentAndClearParamDropsPersistent() {
        // SPORT_ID is set twice. The nullable setter's 1 persists, while the plain setter's 2
        // applies to this send and wins. After clearParam, the next send has no SPORT_ID and gives
        // the one error.
        builder.setNullableIntParam(AnalyticsParam.SPORT_ID, 1)
            .setIntParam(AnalyticsParam.SPORT_ID, 2)
            .trackUserProperty(AnalyticsEventType.SCN_SPORT_ARROW)
        builder.clearParam(AnalyticsParam.SPORT_ID).trackUserProperty(AnalyticsEventType.SCN_SPORT_ARROW)

        assertEquals(mapOf("SPORT_ID" to "2"), sent.single().params())
        assertEquals(1, errors.size)
    }

    @Test
    fun optionalParamsOfATypeAreSentWhenSet() {
        builder.setBoolParam(AnalyticsParam.ENABLED, true)
            .setNullableStringParam(AnalyticsParam.CLICK_TIME, "10")
            .setNullableStringParam(AnalyticsParam.INSTALL_TIME, "9")
            .setNullableStringParam(AnalyticsParam.MEDIA_SOURCE, "organic")
            .setNullableStringParam(AnalyticsParam.CAMPAIGN, "c")
            .trackUserProperty(AnalyticsEventType.INSTALL)

        // ENABLED was set but is missing from the result, so INSTALL does not accept it. Map
        // equality ignores entry order.
        assertEquals(
            mapOf("INSTALL_TIME" to "9", "MEDIA_SOURCE" to "organic", "CAMPAIGN" to "c", "CLICK_TIME" to "10"),
            sent.single().params()
        )
    }
}
