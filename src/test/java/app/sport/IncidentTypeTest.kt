package app.sport

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncidentTypeTest {

    @Test
    fun fromNameFindsTheTypeOfThatName() {
        assertEquals(IncidentType.SoccerBallOwn, IncidentType.fromName("SoccerBallOwn"))
    }

    @Test
    fun fromNameGivesNullForANameNoTypeHas() {
        // Commentary titles fall back to the bold flag when the type is unknown
        assertNull(IncidentType.fromName("soccer-ball"))
    }
}
