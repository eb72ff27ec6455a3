package eventlist

/**
 * Value type compared by all its fields; any added field must also join equals, hashCode and
 * toString.
 */
class EventListFeatures(
    val showDayRow: Boolean,
    val liveIndicatorEnabled: Boolean = true,
    val scoresVisible: Boolean = true,
    val participantImagesEnabled: Boolean = true,
    val lmOptionEnabled: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventListFeatures) return false

        if (showDayRow != other.showDayRow) return false
        if (liveIndicatorEnabled != other.liveIndicatorEnabled) return false
        if (scoresVisible != other.scoresVisible) return false
        if (participantImagesEnabled != other.participantImagesEnabled) return false
        if (lmOptionEnabled != other.lmOptionEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showDayRow.hashCode()
        result = 31 * result + liveIndicatorEnabled.hashCode()
        result = 31 * result + scoresVisible.hashCode()
        result = 31 * result + participantImagesEnabled.hashCode()
        result = 31 * result + lmOptionEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventListFeatures(showDayRow=$showDayRow, liveIndicatorEnabled=$liveIndicatorEnabled, " +
            "scoresVisible=$scoresVisible, participantImagesEnabled=$participantImagesEnabled, " +
            "lmOptionEnabled=$lmOptionEnabled)"
    }

    /**
     * showDayRow defaults to false, so the day row stays hidden unless the builder sets it; the
     * live indicator, scores and participant images are shown unless a sport turns them off.
     */
    class EventListFeaturesBuilder(
        var showDayRow: Boolean = false,
        var liveIndicatorEnabled: Boolean = true,
        var scoresVisible: Boolean = true,
        var participantImagesEnabled: Boolean = true,
        var lmOptionEnabled: Boolean = false,
    ) {
        fun build(): EventListFeatures {
            return EventListFeatures(
                showDayRow = showDayRow,
                liveIndicatorEnabled = liveIndicatorEnabled,
                scoresVisible = scoresVisible,
                participantImagesEnabled = participantImagesEnabled,
                lmOptionEnabled = lmOptionEnabled,
            )
        }
    }
}
