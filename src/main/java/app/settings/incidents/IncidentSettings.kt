package app.settings.incidents

import app.model6.StatType

class IncidentSettings internal constructor(
    val enabledIncidentsOnMatches: Set<StatType>,
    val playerStatsMinutesStyle: MinutesStyle,
) {
    class Builder {
        val enabledIncidents = mutableSetOf<StatType>()
        /**
         * FIXED_SIZE is the default when the caller never sets a style.
         */
        var minutesStyle: MinutesStyle = MinutesStyle.FIXED_SIZE

        /**
         * The built settings share the builder's mutable set, so later changes to enabledIncidents
         * also show through the built instance.
         */
        fun build(): IncidentSettings {
            return IncidentSettings(
                enabledIncidents,
                minutesStyle
            )
        }
    }
}
