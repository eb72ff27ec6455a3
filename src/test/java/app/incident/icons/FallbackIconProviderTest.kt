/*
 * Checks that FallbackIconProvider answers an incident type from its own map first and asks its
 * fallback for types it lacks. Here two providers are chained, sport over shared, and shared ends
 * the chain with a null fallback. A type no provider in the chain maps gets null, and so does an
 * enum that is not an IncidentType.
 */
package app.incident.icons

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.Icon2
import sport.incidents.IncidentType
import valvano.components.model.AttributedImageModel

@RunWith(RobolectricTestRunner::class)
class FallbackIconProviderTest {

    private val goal = AttributedImageModel(Icon2("goal", 1), null)
    private val sharedGoal = AttributedImageModel(Icon2("shared_goal", 2), null)
    private val card = AttributedImageModel(Icon2("card", 3), null)

    /**
     * Shared also maps GOAL, to sharedGoal, so the first test shows that sport's own entry hides
     * the fallback's entry for the same type.
     */
    private val shared = FallbackIconProvider(
        mapOf(IncidentType.GOAL to sharedGoal, IncidentType.RED_CARD to card),
        fallback = null,
    )
    private val sport = FallbackIconProvider(mapOf(IncidentType.GOAL to goal), fallback = shared)

    @Test
    fun theSportsOwnIconWinsOverTheFallback() {
        assertEquals(goal, sport.mapValue(IncidentType.GOAL))
    }

    @Test
    fun typesTheSportLacksAreAskedOfTheFallback() {
        assertEquals(card, sport.mapValue(IncidentType.RED_CARD))
    }

    @Test
    fun noProviderInTheChainHasTheType() {
        assertNull(sport.mapValue(IncidentType.PENALTY_MISSED))
    }

    @Test
    fun otherEnumsHaveNoIcon() {
        assertNull(sport.map(Thread.State.NEW))
    }
}
