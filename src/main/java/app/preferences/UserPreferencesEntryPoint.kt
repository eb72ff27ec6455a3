package app.preferences

/** The app component's user preferences, for the Koin side (the favourite players roster). */
interface UserPreferencesEntryPoint {
    fun userPreferences(): UserPreferences
}
