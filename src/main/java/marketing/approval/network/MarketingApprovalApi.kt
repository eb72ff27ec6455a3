/*
 * Sends the user's marketing and third-party approval choices as a JSON POST and reduces the
 * outcome to a ResponseStatusData. Through RetryPolicyProvider, the same data can be resent. The
 * request is built from baseUrl plus a fixed path, and the token goes in an Authorization header.
 * The response body is read as text and wrapped with the status and headers in a JsonResponse,
 * which JsonResponseStatusMapper turns into a status.
 */
package marketing.approval.network

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.JsonResponse
import app.http.RetryPolicyProvider
import app.terms.JsonResponseStatusMapper
import app.terms.MarketingApprovalData
import app.terms.ResponseStatusData
import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.terms.marketingTerms.network.MarketingApprovalRequest
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.coroutines.cancellation.CancellationException

class MarketingApprovalApi(
        private val jsonRequestExecutor: JsonHttpClient,
        private val baseUrl: String
) : RetryPolicyProvider<MarketingApprovalData, ResponseStatusData> {

    /**
     * Retrying resends the stored approval data.
     */
    override suspend fun retry(data: MarketingApprovalData) = postMarketingApproval(data)

    suspend fun postMarketingApproval(approvalData: MarketingApprovalData): ResponseStatusData {
        // Any exception other than cancellation thrown while building, sending or reading the request is reported as
        // NETWORK_ERROR rather than propagated.
        val jsonResponse = try {
            // baseUrl is joined as-is, so a trailing slash on it yields a double slash before the
            // path.
            val url = baseUrl + "/v5/users/me/marketing-approval"
            val method = HttpMethod.POST
            val headers = mapOf(
                    "Content-type" to "application/json",
                    "Authorization" to "Basic ${approvalData.token}"
            )

            // The body carries only the two approval flags; the token travels solely in the
            // header.
            val requestModel = MarketingApprovalRequest(approvalData.marketing, approvalData.thirdParties)
            val body = jsonRequestExecutor.json.encodeToString(requestModel)
            val httpResponse = jsonRequestExecutor.requestExecutor.executeUrl(url, method, headers, body)
            // The whole body is read into memory and decoded as UTF-8 before parsing.
            val responseText = httpResponse.body.source.readByteArray().decodeToString()
            JsonResponse<String?>(
                    httpResponse.headers,
                    httpResponse.statusCode,
                    // An unparsable body is passed on as null
                    runCatching { jsonRequestExecutor.json.decodeFromString<String?>(responseText) }.getOrNull()
            )
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come first, or
            // coroutine cancellation would be reported as NETWORK_ERROR.
            throw e
        } catch (e: Exception) {
            return ResponseStatusData(ResponseStatus.NETWORK_ERROR)
        }
        // Reached only when the request completed; the mapped status reflects what the server
        // returned.
        return ResponseStatusData(JsonResponseStatusMapper.toResponseStatus(jsonResponse))
    }

    companion object
}
