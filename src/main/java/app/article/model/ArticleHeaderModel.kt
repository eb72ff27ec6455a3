/*
 * Immutable header data for one article, timestamped via Timestamped; unlike published, editedAt
 * may be null.
 */
package app.article.model

import app.datastream.Timestamped
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class ArticleHeaderModel(
    val id: String,
    val title: String,
    val published: Long,
    val editedAt: Long?,
    val image: ImageSource,
    val isCommercial: Boolean,
    override val timestamp: Long
) : Timestamped
