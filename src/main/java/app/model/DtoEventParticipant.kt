package app.model

/**
 * The EventParticipant fragment under the name the event mapper reads it by.
 */
typealias DtoEventParticipant = Team
