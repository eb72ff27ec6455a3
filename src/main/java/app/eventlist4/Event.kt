package app.eventlist4

/**
 * The event a list row stands for, as its click hands it on: the row model's event id.
 */
typealias Event = String
