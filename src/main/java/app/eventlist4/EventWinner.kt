package app.eventlist4

import app.state3.DataMapper

/**
 * Maps one side of a result to the participant a row shows.
 */
typealias EventWinner<T, R> = DataMapper<T, R>
