package eu.ralravik.RalraVik_cz.lsid

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.background.WidgetDataFetcher
import app.background.WorkerFactory
import app.log.LogHub
import eu.ralravik.RalraVik_cz.utils.jobs.MyGamesAndMyTeamsWorker

/**
 * Reruns the user's my-games and my-teams requests after a user-data sync failed
 * (JobPlanner.enqueueRetryRequests). The base worker's shared fetch is the work itself.
 */
internal class RetryImportantRequestsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    logger: LogHub,
    myGamesAndMyTeamsWorkerDelegate: WidgetDataFetcher,
) : MyGamesAndMyTeamsWorker(appContext, workerParams, logger, myGamesAndMyTeamsWorkerDelegate) {

    /**
     * Runs expedited, so its foreground notification needs an id of its own.
     */
    private val jobId = 53233423

    /**
     * A failed fetch is retried under WorkManager's backoff until the requests go through.
     */
    override fun shouldRetry(): Boolean = true

    override suspend fun performWork(): Result = Result.success()

    override fun getNotificationId(): Int = jobId

    internal class RetryImportantRequestsWorkerFactory(
        private val logger: LogHub,
        private val myGamesAndMyTeamsWorkerDelegate: WidgetDataFetcher,
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker = RetryImportantRequestsWorker(
            appContext = appContext,
            workerParams = params,
            logger = logger,
            myGamesAndMyTeamsWorkerDelegate = myGamesAndMyTeamsWorkerDelegate,
        )
    }
}
