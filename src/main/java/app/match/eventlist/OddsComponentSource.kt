/*
 * Input for the odds mapper: winner side (null when not decided), draw flag and odds, where null
 * odds give no component.
 */
package app.match.eventlist

import app.eventlist6.ParticipantScore
import eu.ralravik.multiplatform.components.match.odds.MatchOddsComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import app.mapper.Mapper

interface OddsComponentSource : Mapper<OddsComponentSource.Model, MatchOddsComponentModel?> {
    data class Model(
        val winnerSide: TeamSide?,
        val isDraw: Boolean,
        val odds: ParticipantScore?,
    )
}
