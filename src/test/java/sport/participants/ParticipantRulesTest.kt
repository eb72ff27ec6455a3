/*
 * Checks how participant type codes resolve and which ranking items SinglePlayerMatcher accepts.
 * Each item is built by item(), which gives one participant per requested type. The tests expect a
 * code the enum does not know to fall back to UNKNOWN. They expect an enabled matcher to accept
 * one PLAYER and reject a TEAM or two PLAYERs, and a matcher built with false to reject a single
 * player.
 */
package sport.participants

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParticipantRulesTest {

    /**
     * Each participant takes its code, name and number from its index, so a two-type item holds
     * "c0"/"n0"/0 and "c1"/"n1"/1. The label and key are constant strings.
     */
    private fun item(vararg types: ParticipantType) = object : RankingItem {
        override fun getLabel() = "label"
        override fun getParticipants(): List<Participant> =
            types.mapIndexed { i, type -> ParticipantImpl("c$i", "n$i", i, type) }
        override fun getKey() = "key"
    }

    @Test
    fun typeCodesResolveAndUnknownCodesFallBack() {
        assertEquals(ParticipantType.NATIONAL, ParticipantType.fromCode(17))
        assertEquals(ParticipantType.UNKNOWN, ParticipantType.fromCode(99))
    }

    @Test
    fun matcherAcceptsOneSinglePlayer() {
        assertTrue(SinglePlayerMatcher(true).matches(item(ParticipantType.PLAYER)))
    }

    @Test
    fun matcherRejectsTeamsAndPairs() {
        val matcher = SinglePlayerMatcher(true)
        assertFalse(matcher.matches(item(ParticipantType.TEAM)))
        // Both participants are PLAYERs, so this item fails on the count of participants and not
        // on their types.
        assertFalse(matcher.matches(item(ParticipantType.PLAYER, ParticipantType.PLAYER)))
    }

    @Test
    fun disabledMatcherAcceptsNothing() {
        assertFalse(SinglePlayerMatcher(false).matches(item(ParticipantType.PLAYER)))
    }
}
