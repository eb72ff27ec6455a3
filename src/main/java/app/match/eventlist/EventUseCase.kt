package app.match.eventlist

/** [ViewEffects], the match row of one event, under the name the event list presenter gives it. */
typealias EventUseCase = ViewEffects
