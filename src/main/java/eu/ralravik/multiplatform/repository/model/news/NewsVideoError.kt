/*
 * Serializable video error implementing ErrorModel; message defaults to null, so decoding accepts
 * its absence.
 */
package eu.ralravik.multiplatform.repository.model.news

import app.article.model.ErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class NewsVideoError(
    val statusCode: Int,
    val message: String? = null
): ErrorModel
