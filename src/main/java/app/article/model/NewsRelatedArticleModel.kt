/*
 * Link data for one related article; carries no timestamp, unlike its wrapper list.
 */
package app.article.model

import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class NewsRelatedArticleModel(
    val id: String,
    val title: String,
    val url: String,
    val image: ImageSource,
    val isCommercial: Boolean
)
