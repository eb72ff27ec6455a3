package eventlist

/**
 * Equality and hash depend only on eventListFeatures, so two lists with equal features are
 * interchangeable as map keys.
 */
class EventList(val eventListFeatures: EventListFeatures) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventList) return false

        if (eventListFeatures != other.eventListFeatures) return false

        return true
    }

    override fun hashCode(): Int {
        return eventListFeatures.hashCode()
    }

    override fun toString(): String {
        return "EventList(eventListFeatures=$eventListFeatures)"
    }

    /**
     * Each build() call creates a new EventList from the builder's current feature settings.
     */
    class EventListBuilder(
        var eventListFeaturesBuilder: EventListFeatures.EventListFeaturesBuilder = EventListFeatures.EventListFeaturesBuilder(),
    ) {
        fun build(): EventList {
            return EventList(eventListFeatures = eventListFeaturesBuilder.build())
        }
    }
}
