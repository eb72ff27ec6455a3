/*
 * Formats a match as the other participant's name, " - ", then the participant's name.
 */
package app.scoreformat2

import duel.detail.FooterInfoData

class PlainScoreFormatter : ActionSource {
    override fun format(data: Any): String = formatScore(data as FooterInfoData.Content.Match)

    fun formatScore(model: FooterInfoData.Content.Match): String =
        model.otherParticipantName() + " - " + model.participantName()
}
