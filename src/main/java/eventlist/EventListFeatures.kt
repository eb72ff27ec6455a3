package eventlist

/**
 * Value type compared by showDayRow alone; any added field must also join equals, hashCode and
 * toString.
 */
class EventListFeatures(
    val showDayRow: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventListFeatures) return false

        if (showDayRow != other.showDayRow) return false

        return true
    }

    override fun hashCode(): Int {
        return showDayRow.hashCode()
    }

    override fun toString(): String {
        return "EventListFeatures(showDayRow=$showDayRow)"
    }

    /**
     * showDayRow defaults to false, so the day row stays hidden unless the builder sets it.
     */
    class EventListFeaturesBuilder(
        var showDayRow: Boolean = false,
    ) {
        fun build(): EventListFeatures {
            return EventListFeatures(
                showDayRow = showDayRow,
            )
        }
    }
}
