/*
 * Exposes an EventModel through TimelineState. Each getter reads one model field and each setter
 * writes one, with no copy or conversion except the PartType mapping in the two score lookups.
 * Writes therefore go straight to the shared model.
 */
package app.timeline

import app.format.Label
import app.participant.EventModel
import app.participant.toPartType
import parts.PartType
import score.Penalty
import app.render.contracts.DataSource
import match.model.builder.MatchPhase

class EventModelAdapter(
    private val eventModel: EventModel
) : TimelineState {
    override fun getKind(): Int {
        // getKind reports the status id, while getCode below reports the court number.
        return this.eventModel.statusId
    }

    override fun getSource(): DataSource? {
        return this.eventModel.scoreSpan
    }

    /**
     * The phase is stored in sportCode, replacing whatever value was there before.
     */
    override fun setResult(value: MatchPhase) {
        this.eventModel.sportCode = value
    }

    override fun getCode(): Int {
        return this.eventModel.courtNumber
    }

    override fun setPenalty(penalty: Penalty?) {
        this.eventModel.fixtureData = penalty
    }

    override fun setEvent(label: Label?) {
        this.eventModel.resultLabel = label
    }

    /**
     * The part type is converted by toPartType before lookup; names come from the game score,
     * while getPartLabel uses the part score.
     */
    override fun getPartName(type: PartType): String {
        return this.eventModel.getGameScore(type.toPartType())
    }

    /**
     * Uses the same toPartType conversion as getPartName, but reads the part score instead.
     */
    override fun getPartLabel(type: PartType): String {
        return this.eventModel.getPartScore(type.toPartType())
    }
}
