/*
 * Runs the DAO's expiry cleanup in a coroutine on ioScope; scheduleCleanup returns at once without
 * waiting for the deletes.
 */
package app.notification3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationCleanupScheduler(
    private val notificationsDao: NotificationsDao,
    private val ioScope: CoroutineScope,
) {
    /**
     * The one-argument constructor creates a new scope on Dispatchers.IO.
     */
    constructor(notificationsDao: NotificationsDao) : this(notificationsDao, CoroutineScope(Dispatchers.IO))

    public fun scheduleCleanup() {
        ioScope.launch {
            notificationsDao.deleteExpired()
        }
    }
}
