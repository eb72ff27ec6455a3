/*
 * Timestamped list of menu entities.
 */
package app.article.model

import app.datastream.Timestamped

data class NewsMenuModel(
    val entities: List<Entity>,
    override val timestamp: Long
) : Timestamped {
    /**
     * Id and type id may be null, unlike NewsArticleModel.Entity.
     */
    data class Entity(
        val name: String,
        val entityId: String?,
        val entityTypeId: Int?
    )
}
