package logo

/**
 * What image stands beside a participant's name: its own logo, its country's flag, or none.
 */
enum class ParticipantLogoType {
    PARTICIPANT,
    COUNTRY,
    DISABLED,
}
