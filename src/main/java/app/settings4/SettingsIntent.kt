package app.settings4

/**
 * What the settings screen asks its SettingsStateHandler to render.
 */
class SettingsIntent
