package app.di

import pushsubscription.SportIdToEntityId

/** A favourite game as the push sync holds it: its sport id and event id. */
typealias EventId = SportIdToEntityId
