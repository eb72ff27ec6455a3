/*
 * Turns a match's odds and result into a display model of odd cells, or null when the feature
 * switch is off or the odds type is not handled. Each cell's text goes through the formatter in
 * the current format, and a cell is highlighted from the winner side or draw flag.
 */
package app.match.eventlist

import app.di.resolvers.DefaultOddsFormatter
import app.di.resolvers.OddsFormatter
import app.eventlist6.ParticipantScore
import eu.ralravik.multiplatform.components.match.odds.MatchOddComponentModel
import eu.ralravik.multiplatform.components.match.odds.MatchOddsComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class MatchOddsComponentMapper(
    private val isEnabled: () -> Boolean,
    private val oddsFormat: () -> String,
    private val oddsFormatter: OddsFormatter = DefaultOddsFormatter(),
) : OddsComponentSource {

    private fun createOddComponent(value: String, isWinning: Boolean): MatchOddComponentModel {
        // An empty formatter result becomes "-". A "-" cell is never marked winning, so a winner
        // without a price gets no highlight.
        val formattedValue = oddsFormatter.format(oddsFormat(), value).ifEmpty { "-" }
        return MatchOddComponentModel(
            value = formattedValue,
            isWinning = isWinning && formattedValue != "-"
        )
    }

    override fun map(dataModel: OddsComponentSource.Model): MatchOddsComponentModel? {
        // Both isEnabled and oddsFormat are lambdas read on each call, so a setting change applies
        // to the next mapping. Null odds fall through to the final null.
        return if (!isEnabled())
            null
        else if (dataModel.odds is ParticipantScore.HomeAwayScore) {
            MatchOddsComponentModel.NoDraw(
                firstParticipantOdd = createOddComponent(dataModel.odds.home, dataModel.winnerSide == TeamSide.HOME),
                secondParticipantOdd = createOddComponent(dataModel.odds.away, dataModel.winnerSide == TeamSide.AWAY)
            )
        } else if (dataModel.odds is ParticipantScore.HomeDrawAwayScore) {
            MatchOddsComponentModel.Classic(
                firstParticipantOdd = createOddComponent(dataModel.odds.home, dataModel.winnerSide == TeamSide.HOME),
                drawOdd = createOddComponent(dataModel.odds.draw, dataModel.isDraw),
                secondParticipantOdd = createOddComponent(dataModel.odds.away, dataModel.winnerSide == TeamSide.AWAY)
            )
        } else if (dataModel.odds is ParticipantScore.EmptyScore) {
            // Empty odds still give a two-cell layout with placeholder values, and neither cell is
            // winning.
            MatchOddsComponentModel.NoDraw(
                firstParticipantOdd = createOddComponent("-", false),
                secondParticipantOdd = createOddComponent("-", false)
            )
        } else null
    }
}
