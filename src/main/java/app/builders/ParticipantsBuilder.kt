/*
 * Converts between MatchResult2 and mutable builder state, with one LineupBuilder per participant
 * and an IncidentBuilder for the match state. copyFrom fills the lineups that the model's variant
 * has, then copies the winner, full-time winner, advancement flag and state, which every variant
 * shares. build chooses the variant from which lineups hold a name.
 */
package app.builders

import app.sport.model.MatchOutcome
import app.sport.model.MatchResult2
import app.sport.model.MatchResult2.WithOneParticipant
import app.sport.model.MatchResult2.WithTwoParticipants
import builder.Node2

class ParticipantsBuilder(
    var leftCompetitor: MatchOutcome? = null,
    var rightCompetitor: MatchOutcome? = null,
    var neutral: Boolean = false,
) : Node2<MatchResult2> {
    val incidents: IncidentBuilder = IncidentBuilder()
    val firstParticipants: LineupBuilder = LineupBuilder()
    val secondParticipants: LineupBuilder = LineupBuilder()

    override fun copyFrom(model: MatchResult2) {
        // A WithOneParticipant copy leaves secondParticipants untouched, so a name kept from an
        // earlier two-participant copy makes build return WithTwoParticipants again.
        if (model is WithOneParticipant) {
            firstParticipants.copyFrom(model.participant)
        } else if (model is MatchResult2.WithTwoParticipants) {
            firstParticipants.copyFrom(model.participant1)
            secondParticipants.copyFrom(model.participant2)
        }
        leftCompetitor = model.winner
        rightCompetitor = model.winnerFullTime
        neutral = model.isAdvancedToNextRound
        incidents.copyFrom(model.state)
    }

    override fun build(): MatchResult2 {
        return if (secondParticipants.name != null) {
            WithTwoParticipants(
                participant1 = firstParticipants.build(),
                participant2 = secondParticipants.build(),
                winner = leftCompetitor,
                winnerFullTime = rightCompetitor,
                isAdvancedToNextRound = neutral,
                state = incidents.build(),
            )
        } else if (firstParticipants.name != null) {
            WithOneParticipant(
                participant = firstParticipants.build(),
                winner = leftCompetitor,
                winnerFullTime = rightCompetitor,
                isAdvancedToNextRound = neutral,
                state = incidents.build(),
            )
        } else {
            // Reached when neither lineup has a name, as on a fresh builder.
            throw IllegalStateException("Participants count must be 1 or 2")
        }
    }
}
