package app.navigation6

/**
 * The feature from which the login flow was opened; passed to the login screen by name.
 */
enum class LoginStartDestination {
    SETTINGS,
    ONBOARDING,
    PREVIEW,
    MIGRATION,
    AUDIO_COMMENT,
    MATCH_POLL,
}
