package data.sync

/**
 * Watches the syncing of the repositories' data; MainDataRepository takes it from Koin by type and
 * calls nothing on it.
 */
interface SyncMonitor
