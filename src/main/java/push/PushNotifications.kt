package push

import sync.SyncJob

/**
 * Requests the push tokens of the primary and the secondary messaging project; each result goes to
 * the listener passed in.
 */
interface PushNotifications {
    fun requestPrimaryToken(listener: SyncJob)

    fun requestSecondaryToken(listener: SyncJob)
}
