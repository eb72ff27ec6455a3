/*
 * Builds WorkManager one-time requests for three background jobs and enqueues each under its own
 * fixed unique name, logging every plan through ErrorReporter. Each enqueue method calls its
 * matching create helper. The push and retry requests share one connected-network constraint,
 * while the widget download has no constraint and carries the widget id as input data.
 * Constructing an instance also publishes it as the companion's shared instance, so callers can
 * reach the planner without holding a reference.
 */
package app.background

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import reporting.ErrorReporter
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker
import eu.ralravik.RalraVik_cz.utils.jobs.DownloadNewsForWidgetWorker
import eu.ralravik.RalraVik_cz.utils.jobs.PushRegistrationRetryWorker
import java.util.concurrent.TimeUnit

class JobPlanner(val workManager: WorkManager) {
    init {
        // Each construction overwrites the shared instance, so the most recently created planner
        // is the one callers reach.
        JobPlanner.instance = this
    }

    /**
     * Built fresh on every call and used by the push and retry requests only; the widget download
     * is not held back by network state.
     */
    fun createConstraints() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * With linear backoff, each retry waits one minute times the attempt count, so retries come
     * after about 1, 2 and 3 minutes.
     */
    fun createDownloadWork(inputData: Data): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(
            DownloadNewsForWidgetWorker::class.java
        ).setInputData(inputData).setBackoffCriteria(
            BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES
        ).build()
    }

    fun createPushRetryWork(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(PushRegistrationRetryWorker::class.java)
            .setConstraints(createConstraints()).setBackoffCriteria(
                BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES
            ).build()
    }

    /**
     * When expedited quota is used up, the request still runs as ordinary work instead of being
     * rejected.
     */
    fun createRetryWork(): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(RetryImportantRequestsWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(createConstraints()).build()
    }

    fun logPlan(message: String) {
        ErrorReporter.log("JobPlanner") { message }
    }

    fun enqueueWidgetDownload(widgetId: Long) {
        val inputData = Data.Builder().putLong("widget_id_key", widgetId).build()
        // APPEND_OR_REPLACE chains each widget request after earlier ones under the same name, so
        // downloads for several widgets run in order; a failed or cancelled chain is started anew.
        workManager.enqueueUniqueWork(
            "get-news-widget-data",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            createDownloadWork(inputData)
        )
        logPlan("Widget data download planned for widget $widgetId.")
    }

    fun enqueuePushResubscribe() {
        // REPLACE cancels any pending or running resubscribe job before enqueuing this one, so at
        // most one is active.
        workManager.enqueueUniqueWork(
            "resubscribe-push-token",
            ExistingWorkPolicy.REPLACE,
            createPushRetryWork()
        )
        logPlan("Resubscribe push token planned.")
    }

    fun enqueueRetryRequests() {
        workManager.enqueueUniqueWork(
            "retry-important-requests",
            ExistingWorkPolicy.REPLACE,
            createRetryWork()
        )
        logPlan("Retry important requests planned.")
    }

    companion object {
        /**
         * Reading this before any JobPlanner has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: JobPlanner
    }
}
