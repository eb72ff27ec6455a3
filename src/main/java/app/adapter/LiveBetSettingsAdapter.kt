package app.adapter

/**
 * The settings enum adapter under the name the event detail adapter uses.
 */
typealias LiveBetSettingsAdapter = EventSettingEnumAdapter
