/*
 * Serializable URL set: decoding fails without the five required fields, while the last three
 * default to empty strings.
 */
package eu.ralravik.multiplatform.config.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * imageNewsfeedProvider and dsOdds are read from snake_case keys.
 */
@Serializable
data class DataUrls(
    val platform: String,
    val project: String,
    val shared: String,
    val ds: String,
    val image: String,
    val search: String = "",
    @SerialName("image_newsfeed_provider")
    val imageNewsfeedProvider: String = "",
    @SerialName("ds_odds")
    val dsOdds: String = ""
)
