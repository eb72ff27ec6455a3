package app.update2

/**
 * The store of the update feed that keeps a main data repository up to date (MainDataStore).
 */
interface BaseStore
