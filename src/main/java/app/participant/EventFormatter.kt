package app.participant

import app.eventoptions.EventOptions
import app.feed.parse.PitcherText

class EventFormatter : EventFormatterInterface {
    /**
     * Falls back to default [EventOptions] when the model has none.
     *
     * @param eventModel [EventModel]
     * @return String
     */
    override fun formatEvent(eventModel: EventModel): String {
        // A model without its own format still gets a summary built with the default options.
        val eventOptions = eventModel.eventFormat ?: EventOptions()
        return PitcherText.buildPitcherSummary(eventModel, eventOptions)
    }
}
