/*
 * Checks that ParticipantModel.Builder keeps its sports in the order they were added and that
 * getCount returns the id of the first sport added.
 */
package app.participant

import app.event.model.Sport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParticipantModelTest {

    @Test
    fun countIsTheFirstAddedSport() {
        // Reversing the list makes the last Sport value the first one added, so the expected
        // KABADDI has to be that last value.
        val sports = Sport.values().reversed()
        val builder = ParticipantModel.Builder("participant")
        sports.forEach { builder.withSport(it) }
        val model = builder.build()
        // sportsArray lists the sports in the order the builder received them.
        assertEquals(sports, model.sportsArray.toList())
        assertEquals(Sport.KABADDI.id, model.getCount())
    }
}
