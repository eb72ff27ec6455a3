/*
 * Pairs an optional sport icon with an optional serve icon and gives the pair value equality by
 * hand, comparing both icons in equals and combining their hashes in hashCode.
 */
package eventlist2

import resources.Icon2

/**
 * Contains the configuration for the event list widget specific to a sport.
 */
class EventListWidgetSportConfiguration(val sportIcon: Icon2?, val serveIcon: Icon2?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EventListWidgetSportConfiguration) return false

        if (sportIcon != other.sportIcon) return false
        if (serveIcon != other.serveIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // A null icon contributes 0, so a configuration with both icons null hashes to 0.
        var result = sportIcon?.hashCode() ?: 0
        result = 31 * result + (serveIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EventListWidgetSportConfiguration(sportIcon=$sportIcon, serveIcon=$serveIcon)"
    }
}
