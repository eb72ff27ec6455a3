/*
 * One section of an entity, referring to articles by header id only.
 */
package app.article.model

data class NewsSectionModel(
    val id: Int,
    val typeId: Int,
    val name: String,
    val articleHeaderIds: List<String>
)
