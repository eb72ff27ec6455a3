package app.settings4

/**
 * The settings screen's state that a SettingsStateHandler reduces an intent against.
 */
class ViewState
