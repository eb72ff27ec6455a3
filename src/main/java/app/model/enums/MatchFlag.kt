package app.model.enums

/**
 * An event's enabled setting under the name the list mappers test it by.
 */
typealias MatchFlag = dtoenums.Settings
