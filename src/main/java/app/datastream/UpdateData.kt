/*
 * Result of an update fetch: a `Response` that is data, a refresh request or not-modified,
 * together with eTag, push, polling and per-id resync settings.
 */
package app.datastream

data class UpdateData(
    val response: Response,
    val shouldUpdate: Boolean,
    val eTag: String?,
    val pushEnabled: Boolean,
    val pollingInterval: Long?,
    val resyncDataMap: Map<String, ResyncData>,
) {

    data class ResyncData(
        val id: String,
        val hash: String,
        val shouldUpdate: Boolean,
    )

    sealed interface Response {

        /**
         * Only `Data` yields a payload; the other responses give null.
         */
        fun dataOrNull(): Timestamped? = (this as? Data)?.data

        data class Data(val data: Timestamped) : Response
        data class NeedRefresh(val sign: String?) : Response
        data class NotModified(val field: Boolean = false) : Response
    }
}
