package app.push5

import pushsubscription.SportIdToEntityId

/**
 * A favourite game, team or player is held by its sport id and entity id, the form the push
 * subscription sync compares (see SyncJob, which feeds the monitor).
 */
typealias MyGame = SportIdToEntityId

typealias MyTeam = SportIdToEntityId

typealias MyPlayer = SportIdToEntityId
