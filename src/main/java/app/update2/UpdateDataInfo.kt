/*
 * Pairs a timestamped sign with its entity tag and refresh time.
 */
package app.update2

import app.datastream.Timestamped

data class UpdateDataInfo(
    val eTagHolder: ETag,
    val sign: String?,
    override val timestamp: Long
) : Timestamped {
    data class ETag(
        val timeToRefresh: Long,
        val eTag: String?
    )
}
