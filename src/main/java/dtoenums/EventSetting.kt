package dtoenums

/**
 * The settings enum of an event under the name the single-event adapters use.
 */
typealias EventSetting = Settings
