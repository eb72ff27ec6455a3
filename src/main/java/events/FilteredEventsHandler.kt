package events

import receiver.TokenReceiver

/**
 * Collects the ids ("AA") of the feed's events that the filter keeps, judged by each event row's
 * stage status ("AB"), start time ("AD") and end time ("AP", 0 when the row has none). The result
 * is the set of kept ids in feed order.
 */
class FilteredEventsHandler(private val filter: EventFilter) : TokenReceiver {

    private val eventIds = LinkedHashSet<String>()
    private var eventId: String? = null
    private var status = 0
    private var startTime = 0
    private var endTime = 0

    // Start of the stream.
    override fun stop() {
        eventIds.clear()
    }

    // Start of a row.
    override fun pause() {
        eventId = null
        status = 0
        startTime = 0
        endTime = 0
    }

    // End of a row.
    override fun start() {
        val id = eventId ?: return
        if (filter.matches(status, startTime, endTime)) {
            eventIds.add(id)
        }
    }

    // End of the stream.
    override fun resume() {
    }

    override fun createResult(): Any = eventIds

    override fun handleToken(type: String, value: String) {
        when (type) {
            "AA" -> eventId = value
            "AB" -> status = value.toInt()
            "AD" -> startTime = value.toInt()
            "AP" -> endTime = value.toInt()
        }
    }
}
