package match.detail

/**
 * What the match detail shows about the teams beside the event stage; NONE shows nothing extra.
 */
enum class TeamInfoType {
    NONE,
}
