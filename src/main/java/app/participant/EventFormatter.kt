package app.participant

import pitcher.PitcherPair
import app.feed.parse.PitcherText

class EventFormatter : Cache {
    /**
     * Falls back to default [PitcherPair] when the model has none.
     *
     * @param eventModel [EventModel]
     * @return String
     */
    override fun format(eventModel: EventModel): String? {
        // A model without its own format still gets a summary built with the default options.
        val eventOptions = eventModel.eventFormat ?: PitcherPair()
        return PitcherText.buildPitcherSummary(eventModel, eventOptions)
    }
}
