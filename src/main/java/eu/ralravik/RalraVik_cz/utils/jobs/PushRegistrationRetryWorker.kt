/*
 * Retries push token registration as a worker built on the shared base. The base fetch runs first,
 * and because shouldRetry is always true, a failed fetch asks WorkManager to retry instead of
 * failing. Once the fetch succeeds, initializeTokens is called and the work reports success.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.background.WidgetDataFetcher
import app.background.WorkerFactory
import app.log.LogHub
import app.push3.PushTokenInitializer

internal class PushRegistrationRetryWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    logger: LogHub,
    myGamesAndMyTeamsWorkerDelegate: WidgetDataFetcher,
    private val pushFactory: PushTokenInitializer,
) : MyGamesAndMyTeamsWorker(appContext, workerParams, logger, myGamesAndMyTeamsWorkerDelegate) {

    /**
     * Fixed value that getNotificationId returns as the foreground notification id.
     */
    private val jobId = 53233422

    override fun shouldRetry(): Boolean = true

    override suspend fun performWork(): Result {
        registerPush()
        return Result.success()
    }

    override fun getNotificationId(): Int = jobId

    private fun registerPush() {
        pushFactory.initializeTokens()
    }

    /**
     * Holds the dependencies shared by every worker it creates and passes them, with WorkManager's
     * context and parameters, into each new instance.
     */
    internal class PushRegistrationRetryWorkerFactory(
        private val logger: LogHub,
        private val myGamesAndMyTeamsWorkerDelegate: WidgetDataFetcher,
        private val pushFactory: PushTokenInitializer,
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker = PushRegistrationRetryWorker(
            appContext = appContext,
            workerParams = params,
            logger = logger,
            myGamesAndMyTeamsWorkerDelegate = myGamesAndMyTeamsWorkerDelegate,
            pushFactory = pushFactory,
        )
    }

}
