package app.preferences

/**
 * The user preferences that can be observed through [UserPreferences.observe].
 */
enum class PreferenceKey {
    /**
     * The sport order (the sport ids in the user's order), which the player roster groups its
     * players by.
     */
    Group,
}
