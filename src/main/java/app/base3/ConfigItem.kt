package app.base3

/**
 * One configuration snapshot of the settings screen, from which its SettingsModel is built.
 */
interface ConfigItem
