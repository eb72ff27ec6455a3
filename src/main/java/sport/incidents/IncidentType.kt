package sport.incidents

/**
 * The kinds of match incident a sport gives its own icon: the sport modules key the incident icon
 * resolver's map by them (FallbackIconProvider.Builder.icons), and the summary's incident rows are
 * laid out by them.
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
    ASSISTANCE_SECOND,
    PENALTY_SHOT,
    MISSED_PENALTY,
    GOAL_UNDER_REVIEW,
    NOT_ON_PITCH,
    MAJOR_PENALTY,
    MINOR_PENALTY,
    PERSONAL_FOUL,
    GAME_MISCONDUCT,
    MISSED_CONVERSION,
    MISSED_DROP_GOAL,
    MISSED_FIELD_GOAL,
    MISSED_EXTRA_POINT,
    TWO_POINT_CONVERSION_FAILED,
    TOUCH_DOWN,
    EXTRA_POINT,
    FIELD_GOAL,
    TWO_POINT_CONVERSION,
    DEFENSIVE_TWO_POINT_CONVERSION,
    SINGLE_POINT,
    SAFETY,
    ROUGE,
    DO_TRY,
    CONVERSION_GOAL,
    PENALTY_GOAL,
    PENALTY_TRY,
    DROP_GOAL,
    SUPER_GOAL,

    /** A stats key rather than an incident: "1" marks the participant whose turn it is to serve. */
    IS_PLAYING;

    /** The key an incident's type is stored and passed under. */
    val id: String get() = name

    companion object {
        /**
         * An incident is shown when it has a type or refers to someone (a player, a video review);
         * one with neither carries nothing to show.
         */
        fun isDisplayable(typeId: String?, playerReferenceId: String?): Boolean =
            typeId != null || playerReferenceId != PlayerReference.NONE.id
    }
}
