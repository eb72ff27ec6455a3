package app.sport.model

import app.sport.status.EventStatus

/**
 * The stage of a match phase: [EventStatus] under the name the event models use.
 */
typealias Kind = EventStatus
