/*
 * Trending article summary whose image is a MultiResolutionImage, not an ImageSource.
 */
package app.article.model

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class TrendingArticleHeaderModel(
    val id: String,
    val title: String,
    val image: MultiResolutionImage,
    val isCommercial: Boolean
)
