package app.settingsstate

/**
 * The source of the settings screen's state that its state handler (SettingsStateHandlerImpl,
 * bound in app.di6) is built with.
 */
interface SettingsStateSource
