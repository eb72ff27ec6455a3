package app.model5

/**
 * One match of a player's match list, as DetailHeaderBuilder has it made (PlayerMatchModelFactory).
 */
interface PlayerMatch
