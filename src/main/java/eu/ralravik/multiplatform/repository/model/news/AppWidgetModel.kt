/*
 * Serializable widget news item; updated and section have defaults, so decoding tolerates their
 * absence.
 */
package eu.ralravik.multiplatform.repository.model.news

import kotlinx.serialization.Serializable

@Serializable
data class AppWidgetModel(
    val id: String,
    val title: String,
    val published: String,
    val updated: Boolean = false,
    val imageUrl: String,
    val section: String? = null,
    val parentProjectId: Int
)
