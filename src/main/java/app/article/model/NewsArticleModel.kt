/*
 * Holds one article's full content, with nested types for linked entities, an optional video cover
 * and typed metadata pairs, timestamped via Timestamped.
 */
package app.article.model

import app.datastream.Timestamped
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class NewsArticleModel(
    val id: String,
    val title: String,
    val text: String,
    val entities: List<Entity>,
    val image: ImageSource,
    val videoCover: VideoCover?,
    val imageDescription: String,
    val imageCredit: String,
    val perex: String,
    val published: Long,
    val updated: Long?,
    val author: String,
    val metaData: List<MetaData>,
    val isCommercial: Boolean,
    override val timestamp: Long
) : Timestamped {
    /**
     * Plain class, not data, so VideoCover and MetaData compare by reference inside this model's
     * generated equals.
     */
    class VideoCover(val videoId: String, val altText: String, val credit: String)

    data class Entity(val name: String, val entityId: String, val entityTypeId: Int)

    class MetaData(val typeId: String, val value: String)
}
