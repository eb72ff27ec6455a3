/*
 * Serializable widget state pairing a topic model with its last-updated value; loading defaults to
 * false when omitted.
 */
package eu.ralravik.RalraVik_cz.appwidget.news

import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import kotlinx.serialization.Serializable

@Serializable
data class NewsWidgetState(
	val appWidgetTopicModel: AppWidgetTopicModel,
	val lastUpdated: Long,
	val loading: Boolean = false
)
