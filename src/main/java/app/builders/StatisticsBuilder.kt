package app.builders

import app.sport.model.Kind
import app.sport.model.MatchPhase
import app.sport.model.MatchPhase.BasicPhase
import app.sport.model.MatchPhase.GameTimePhase
import app.sport.model.MatchPhase.ServePhase
import app.sport.model.MatchPhase.StageStartPhase
import app.sport.model.Position
import app.sport.model.ServingSide
import builder.Node2

class StatisticsBuilder(
    var participantType: Kind? = null,
    var side: Position? = null,
    var goals: Int? = null,
    var points: Int? = null,
    var detail: ServingSide? = null,
) : Node2<MatchPhase> {
    /**
     * Fields from an earlier copy are not cleared. Copying a BasicPhase after a ServePhase keeps
     * detail, and build then still returns ServePhase.
     */
    override fun copyFrom(model: MatchPhase) {
        when (model) {
            is BasicPhase -> {
                this.participantType = model.stage
                this.side = model.stageType
            }

            is MatchPhase.ServePhase -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.detail = model.servingSide
            }

            is MatchPhase.GameTimePhase -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.goals = model.gameTime
            }

            is MatchPhase.StageStartPhase -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.points = model.stageStartTime
            }
        }
    }

    /**
     * The variant is picked by the first extra field that is set, in the order detail, goals,
     * points. For example, goals = 12 with detail = null gives GameTimePhase. participantType and
     * side must be set in every case, or build throws NullPointerException.
     */
    override fun build(): MatchPhase {
        return if (detail != null) {
            ServePhase(
                stage = participantType!!,
                stageType = side!!,
                servingSide = detail!!,
            )
        } else if (goals != null) {
            GameTimePhase(
                stage = participantType!!,
                stageType = side!!,
                gameTime = goals!!,
            )
        } else if (points != null) {
            StageStartPhase(
                stage = participantType!!,
                stageType = side!!,
                stageStartTime = points!!,
            )
        } else {
            BasicPhase(
                stage = participantType!!,
                stageType = side!!,
            )
        }
    }
}
