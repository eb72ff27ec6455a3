package state

/**
 * The state App starts with.
 */
class DefaultAppState : AppState
