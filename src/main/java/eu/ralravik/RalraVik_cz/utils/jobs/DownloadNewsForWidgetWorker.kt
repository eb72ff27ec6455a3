/*
 * Refreshes one news home-screen widget in the background. It reads the widget id from the input
 * data and looks up that widget's saved topic in private preferences. It then loads models for the
 * topic and stores either the models or an error page in the widget repository. Finally it redraws
 * only the NewsWidget instance whose app widget id matches. The nested factory shares its
 * dependencies, so the widget manager and redraw action keep their defaults.
 */
package eu.ralravik.RalraVik_cz.utils.jobs

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.glance.GlanceId
import app.background.updateAction
import app.background.WorkerFactory
import app.feed5.TopNewsWidgetLoader
import app.feature.ResourceIds2
import app.log.LogHub
import app.log.logDebug
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidget
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetRepository
import eu.ralravik.RalraVik_cz.appwidget.news.WidgetState
import reporting.ErrorReporter
import java.io.IOException

internal class DownloadNewsForWidgetWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logger: LogHub,
    private val newsGlanceWidgetRepository: NewsWidgetRepository,
    private val appWidgetFetcher: TopNewsWidgetLoader,
    private val glanceAppWidgetManager: GlanceAppWidgetManager = GlanceAppWidgetManager(appContext),
    private val updateWidget: suspend (Context, GlanceId) -> Unit = updateAction,
) : CoroutineWorker(appContext, workerParams) {

    private val preferences = appContext.getSharedPreferences(
        "APP_WIDGET",
        Context.MODE_PRIVATE,
    )

    override suspend fun doWork(): Result {
        logger.logDebug(
            "DownloadNewsForWidgetWorker",
            "Starting worker with tags: ${tags.joinToString()}"
        )

        // A missing id falls back to -1, and that value then keys both the preference lookups and
        // the redraw match below.
        val widgetId = inputData.getLong("widget_id_key", -1L)

        // Keys are suffixed with the widget id, so widget 7 reads "topic_id7" and "topic_type7". A
        // topic never saved gives an empty id and type -1.
        val topicId: String = preferences.getString("topic_id$widgetId", "") ?: ""
        val topicType: Int = preferences.getInt("topic_type$widgetId", -1)

        try {
            val newState = appWidgetFetcher.loadWidgetModels(
                entityId = topicId,
                entityTypeId = topicType,
            )
            // An empty result becomes a no-news error page rather than an empty saved list.
            if (newState.isEmpty()) {
                val errorMessage = applicationContext.getString(ResourceIds2.widgetNoNews)
                newsGlanceWidgetRepository.updatePage(
                    pageId = widgetId,
                    errorState = WidgetState.ErrorState(errorMessage)
                )
            } else {
                newsGlanceWidgetRepository.saveModels(newState, widgetId)
            }
        } catch (e: IOException) {
            // Only IOException becomes a connection-error page, passed true as its second argument
            // unlike the no-news case. Any other exception leaves doWork before the redraw.
            ErrorReporter.report("DownloadNewsForWidgetWorker") { connectionErrorMessage(e) }
            val errorMessage = applicationContext.getString(ResourceIds2.widgetConnectionError)
            newsGlanceWidgetRepository.updatePage(
                pageId = widgetId,
                errorState = WidgetState.ErrorState(errorMessage, true)
            )
        }
        // Runs after both the saving and the error branches, so the widget shows whatever the
        // repository now holds. Success is returned even after an error, so WorkManager does not
        // retry.
        updateWidgets(widgetId)
        return Result.success()
    }

    private suspend fun updateWidgets(relatedWidgetId: Long) {
        val glanceIds = glanceAppWidgetManager.getGlanceIds(NewsWidget::class.java)
        // Each Glance id maps to an Int app widget id, which is widened to Long to compare with
        // the input id. Widgets that don't match are left untouched.
        glanceIds.forEach { glanceId ->
            if (glanceAppWidgetManager.getAppWidgetId(glanceId).toLong() == relatedWidgetId) {
                updateWidget(applicationContext, glanceId)
            }
        }
    }

    internal class DownloadNewsForWidgetWorkerFactory(
        private val logger: LogHub,
        private val newsGlanceWidgetRepository: NewsWidgetRepository,
        private val appWidgetFetcher: TopNewsWidgetLoader,
    ) : WorkerFactory {
        override fun createWorker(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker = DownloadNewsForWidgetWorker(
            appContext = appContext,
            workerParams = params,
            logger = logger,
            newsGlanceWidgetRepository = newsGlanceWidgetRepository,
            appWidgetFetcher = appWidgetFetcher,
        )
    }

}

private fun connectionErrorMessage(e: IOException) = "Connection error ${e.message}"
