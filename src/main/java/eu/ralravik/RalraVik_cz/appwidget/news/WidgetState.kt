package eu.ralravik.RalraVik_cz.appwidget.news

import eu.ralravik.multiplatform.repository.model.news.AppWidgetModel

/**
 * What one widget page shows: the spinner until its articles are read from storage, the stored
 * articles, or the message of a failed download (and whether the connection failed).
 */
sealed interface WidgetState {

	data object Loading : WidgetState

	data class Articles(val articles: List<AppWidgetModel>) : WidgetState

	data class ErrorState(val message: String, val isConnectionError: Boolean = false) : WidgetState
}
