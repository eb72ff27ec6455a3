/*
 * Holds one event preview's text, author, an Int publish time, and photo variants with their
 * credit.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventPreview(
    val id: String,
    val title: String,
    val content: String,
    val author: String,
    val publishedAt: Int,
    val photoVariants: MultiResolutionImage,
    val photoCredit: String
)
