package app.model.enums

/**
 * A participant's side under the name the list mappers pick participants by.
 */
typealias ParticipantSide = dtoenums.ParticipantSide
