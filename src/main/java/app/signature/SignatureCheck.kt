/*
 * Decides a refresh by remembering the last sign seen and reporting when it changes, regardless of
 * the data's content.
 */
package app.signature

import data.load.LoadResult
import data.load.toDebugString
import reporting.ErrorReporter

internal class SignatureCheck : RefreshStrategy {

    /**
     * This is per-instance state: every caller that shares one instance, such as all keys of one
     * SignedDataFlow, shares this value.
     */
    private var lastSign: String? = null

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
                    "prevSign: $lastSign, " +
                    "refresh: $refresh, " +
                    "dataKey: $dataKey}, " +
                    "signKey: $signKey}, " +
                    "resp: ${dataResponse.toDebugString()}"
        }
        return refresh
    }

    // Refresh only when a previously seen sign is replaced by a different one.
    fun LoadResult<*>.assertIfSignChanged(sign: String?): Boolean {
        if (this !is LoadResult.Data<*>) return false
        if (sign.isNullOrEmpty()) return false
        var refresh = false
        if (lastSign != sign && lastSign != null) {
            refresh = true
        }
        // Null or empty signs and non-data results return before this line, so they never reset
        // the stored sign. Example: "a" gives false, "a" again gives false, then "b" gives true.
        lastSign = sign
        return refresh
    }
}
