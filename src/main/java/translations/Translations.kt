package translations

/** The app's resources configuration ([settings.Config]) under the name the event list presenter gives it. */
typealias Translations = settings.Config
