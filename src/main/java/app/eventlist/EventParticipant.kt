package app.eventlist

import app.eventlist6.EventListParticipant

/**
 * A participant of an event list row under the name the event mapper builds it by.
 */
typealias EventParticipant = EventListParticipant
