package sport.incidents

/**
 * The kinds of match incident a sport gives its own icon: the sport modules key the incident icon
 * resolver's map by them (FallbackIconProvider.Builder.icons).
 */
enum class IncidentType {
    GOAL,
    OWN_GOAL,
    GOAL_DISALLOWED,
    ASSISTANCE,
    SUBSTITUTION_IN,
    SUBSTITUTION_OUT,
    YELLOW_CARD,
    RED_CARD,
    VIRTUAL_YELLOW_RED_CARD,
    PENALTY_KICK,
    PENALTY_SCORED,
    PENALTY_MISSED,
    BEHIND,
    BEHIND_RUSHED,
}
