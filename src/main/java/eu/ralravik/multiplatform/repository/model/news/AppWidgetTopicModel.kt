/*
 * Serializable widget topic record; every field is required when decoding.
 */
package eu.ralravik.multiplatform.repository.model.news

import kotlinx.serialization.Serializable

@Serializable
data class AppWidgetTopicModel(
    val name: String,
    val id: String,
    val type: Int
)
