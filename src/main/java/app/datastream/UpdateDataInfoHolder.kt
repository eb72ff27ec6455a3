/*
 * `Timestamped` record holding an eTag with its refresh time, push update counters and a
 * signature.
 */
package app.datastream

data class UpdateDataInfoHolder(
    val eTagHolder: ETag,
    val pushHolder: PushHolder,
    val sign: String?,
    override val timestamp: Long
) : Timestamped {

    data class ETag(
        val timeToRefresh: Long,
        val eTag: String?
    )

    data class PushHolder(
        val successfulUpdatesCounter: Int,
        val startTime: Long?
    )
}
