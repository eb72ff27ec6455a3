package dtoenums

/**
 * The settings enum of an event under the name the event detail adapter uses.
 */
typealias LiveBetSettings6 = Settings
