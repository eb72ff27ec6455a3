/*
 * Serializable Instagram embed that fills the EmbedModel html and nullable width properties by
 * override.
 */
package eu.ralravik.multiplatform.repository.model.news

import app.article.model.EmbedModel
import kotlinx.serialization.Serializable

@Serializable
data class InstagramEmbedModel(
    override val html: String,
    override val width: Int?
): EmbedModel
