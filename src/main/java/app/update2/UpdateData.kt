/*
 * Holds one update-check read: a response variant, whether to update, an entity tag, an optional
 * polling interval and resync data per key.
 */
package app.update2

import app.datastream.Timestamped

/**
 * Data representation of the last read data.
 */
data class UpdateData(
    val response: Response,
    val shouldUpdate: Boolean,
    val eTag: String?,
    val pollingInterval: Long?,
    val resyncDataMap: Map<String, app.datastream.UpdateData.ResyncData>
){
    sealed interface Response {
        /**
         * Null for NotModified and NeedRefresh; only Data carries a payload.
         */
        val dataOrNull: Timestamped?
            get() = if (this is Data) data else null
        data class Data(val data: Timestamped) : Response
        data class NotModified(val field: Boolean = false) : Response
        data class NeedRefresh(val sign: String?) : Response
    }

}
