/*
 * Decides a refresh by comparing the incoming sign with the sign stored in the loaded data's own
 * metadata, and logs each decision.
 */
package app.signature

import data.load.LoadResult
import data.load.toDebugString
import duel.detail.ContentHolder
import reporting.ErrorReporter

internal class ContentCheck : RefreshStrategy {

    override fun verify(
        dataKey: String,
        dataResponse: LoadResult<*>,
        signKey: String,
        signatureType: Any,
        sign: String?,
    ): Boolean {
        val refresh = dataResponse.assertIfSignChanged(sign)
        ErrorReporter.e("SignedData") {
            "NEW DATA {" +
                    "Type: ${signatureType::class.simpleName}.$signatureType, " +
                    "sign: ${sign ?: "NULL"}, " +
                    "content: ${dataResponse.extractContent()}, " +
                    "refresh: $refresh, " +
                    "dataKey: $dataKey}, " +
                    "signKey: $signKey}, " +
                    "resp: ${dataResponse.toDebugString()}"
        }
        return refresh
    }

    /**
     * Yields an empty string when there is no data or no metadata sign; data that is not a
     * ContentHolder makes the cast throw.
     */
    fun LoadResult<*>.extractContent(): String {
        return (this.getDataOrNull() as ContentHolder?)?.metaData?.sign ?: ""
    }

    // Refresh whenever the sign differs from the one stored in the loaded content.
    private fun LoadResult<*>.assertIfSignChanged(sign: String?): Boolean {
        if (this !is LoadResult.Data<*>) return false
        if (sign.isNullOrEmpty()) return false
        // Example: a stored sign "a" and an incoming "b" give true; with no stored sign, "" is
        // compared against "b", which is also true.
        val content = extractContent()
        return (content != sign)
    }
}
