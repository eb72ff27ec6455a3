/*
 * Holds the result of a fetch that produced a data source: the source, its optional MIME type and
 * the place the data came from. Equality compares all three fields, and the hash mixes them with
 * 31, counting a null MIME type as 0.
 */
package app.fetch3

import decode.AnalyticsTracker
import decode.ConsentCategory

class SourceResult(
    val source: ConsentCategory,
    val mimeType: String?,
    val dataSource: AnalyticsTracker
) : FetchResult() {

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceResult) return false

        if (source != other.source) return false
        if (mimeType != other.mimeType) return false
        if (dataSource != other.dataSource) return false

        return true
    }
}
