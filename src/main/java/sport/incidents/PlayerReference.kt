package sport.incidents

/**
 * Whom or what a match incident refers to besides its player: a video review of a goal gets its
 * own label (VAR, a coach's challenge, ...); NONE is a plain incident.
 */
enum class PlayerReference {
    NONE,
    VAR,
    VIDEO_COACH_CHALLENGE,
    VAR_FOUL,
    VAR_OFFSIDE,
    VAR_HANDBALL;

    val id: String get() = name
}
