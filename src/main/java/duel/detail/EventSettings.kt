package duel.detail

/**
 * The seven event flags of the detail model under the name the event mapper builds them by.
 */
typealias EventSettings = BaseSettings
