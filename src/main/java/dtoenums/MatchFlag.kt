package dtoenums

/**
 * An event's enabled setting under the name the event mappers test it by.
 */
typealias MatchFlag = Settings
