/*
 * Maps a match result to a TransferParticipant. The name is the single participant's name, or both
 * names joined by a slash. A trailing asterisk marks a side that advanced to the next round. The
 * winner flag is set only when the outcome is WIN.
 */
package app.eventlist4

import app.badge.Badge
import app.sport.model.MatchOutcome
import app.sport.model.MatchResult2
import valvano.components.model.ImageContent
import match.TransferParticipant

class MatchToEventMapper : EventWinner<MatchResult2, TransferParticipant> {
    override fun map(t: MatchResult2): TransferParticipant = convert(t)
    fun convert(match: MatchResult2): TransferParticipant {
        val team = when (match) {
            is MatchResult2.WithOneParticipant -> TransferParticipant(
                Badge(ImageContent.Remote("", null), Badge.Size.M),
                if (match.isAdvancedToNextRound) match.participant.name.withAsterisk() else match.participant.name,
                match.winner == MatchOutcome.WIN
            )
            is MatchResult2.WithTwoParticipants -> TransferParticipant(
                Badge(ImageContent.Remote("", null), Badge.Size.M),
                if (match.isAdvancedToNextRound) "${match.participant1.name}/${match.participant2.name}".withAsterisk() else "${match.participant1.name}/${match.participant2.name}",
                match.winner == MatchOutcome.WIN,
            )
        }
        return team
    }

    /**
     * For example, "A/B" becomes "A/B *", with a space before the mark.
     */
    private fun String.withAsterisk(): String = "$this *"

    companion object
}
