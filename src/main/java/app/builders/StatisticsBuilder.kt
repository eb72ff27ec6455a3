package app.builders

import app.sport.model.Kind
import app.sport.model.MatchPhase
import app.sport.model.MatchPhase.Basic
import app.sport.model.MatchPhase.GameTime
import app.sport.model.MatchPhase.Serve
import app.sport.model.MatchPhase.StageStartTime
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
     * Fields from an earlier copy are not cleared. Copying a Basic phase after a Serve phase keeps
     * detail, and build then still returns Serve.
     */
    override fun copyFrom(model: MatchPhase) {
        when (model) {
            is Basic -> {
                this.participantType = model.stage
                this.side = model.stageType
            }

            is MatchPhase.Serve -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.detail = model.servingSide
            }

            is MatchPhase.GameTime -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.goals = model.gameTime
            }

            is MatchPhase.StageStartTime -> {
                this.participantType = model.stage
                this.side = model.stageType
                this.points = model.stageStartTime
            }
        }
    }

    /**
     * The variant is picked by the first extra field that is set, in the order detail, goals,
     * points. For example, goals = 12 with detail = null gives GameTime. participantType and
     * side must be set in every case, or build throws NullPointerException.
     */
    override fun build(): MatchPhase {
        return if (detail != null) {
            Serve(
                stage = participantType!!,
                stageType = side!!,
                servingSide = detail!!,
            )
        } else if (goals != null) {
            GameTime(
                stage = participantType!!,
                stageType = side!!,
                gameTime = goals!!,
            )
        } else if (points != null) {
            StageStartTime(
                stage = participantType!!,
                stageType = side!!,
                stageStartTime = points!!,
            )
        } else {
            Basic(
                stage = participantType!!,
                stageType = side!!,
            )
        }
    }
}
