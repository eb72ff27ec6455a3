/*
 * Base for workers that run the shared fetch delegate before their own work. The final doWork logs
 * the worker's tags and, if fetchOnDispatcher returns false, returns retry or failure as the
 * subclass's shouldRetry decides. Otherwise it returns whatever performWork produces.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.background.WidgetDataFetcher
import app.feature.ResourceIds
import app.feature.StringIds
import app.log.LogHub
import app.log.LogLevel

internal abstract class MyGamesAndMyTeamsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: LogHub,
    private val myGamesAndMyTeamsWorkerDelegate: WidgetDataFetcher,
) : CoroutineWorker(appContext, workerParams) {

    final override suspend fun doWork(): Result {
        logger.withPrevious(LogLevel.INFO) {
            it.log("Starting worker with tags: ${tags.joinToString(prefix = "'", postfix = "'")}")
        }
        if (!myGamesAndMyTeamsWorkerDelegate.fetchOnDispatcher()) {
            return if (shouldRetry()) Result.retry() else Result.failure()
        }
        return performWork()
    }

    abstract fun shouldRetry(): Boolean

    abstract suspend fun performWork(): Result

    /**
     * For foreground execution, pairs the subclass's notification id with a notification built on
     * a fixed channel id string, using the app's worker icon and notification colour.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        ForegroundInfo(getNotificationId(), createNotification())

    fun createNotification(): Notification =
        NotificationCompat.Builder(
            applicationContext,
            "ralravik-workers-channel-id",
        )
            .setSmallIcon(ResourceIds.workerNotificationIcon)
            .setColor(applicationContext.getColor(StringIds.notificationColor))
            .build()

    abstract fun getNotificationId(): Int

}
