package app.model

/**
 * The LeagueName fragment (primary and secondary league name) under the name the event mapper reads it by.
 */
typealias LeagueName = Pair2
