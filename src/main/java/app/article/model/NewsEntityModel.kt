/*
 * An entity and its sections, which list article header ids; timestamped.
 */
package app.article.model

import app.datastream.Timestamped

data class NewsEntityModel(
    val entityId: Int,
    val entityName: String,
    val sections: List<NewsSectionModel>,
    override val timestamp: Long
) : Timestamped
