package state

/**
 * The application's process-wide state, which App holds for its lifetime and hands out through
 * getAppState().
 */
interface AppState
