/*
 * Fetches the user's terms-of-use approval for one project and maps it into TermsUserResponseData.
 * retry builds the URL, sends a GET with a Basic Authorization header, reads the whole body as
 * UTF-8 and decodes it as a list of GetTermsResponse. The response status comes from the resulting
 * JsonResponse, and only the first list element, if there is one, becomes TermsUserData.
 */
package terms2

import app.http.HttpMethod
import app.http.HttpResponse
import app.http.JsonHttpClient
import app.http.JsonResponse
import app.http.RetryPolicyProvider
import app.terms.AuthRequest
import app.terms.JsonResponseStatusMapper
import app.terms.TermsUserResponseData
import eu.ralravik.multiplatform.user.terms.getTermsData.network.GetTermsResponse
import okio.internal.commonToUtf8String

class TermsApi(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val projectId: Int,
) : RetryPolicyProvider<AuthRequest, TermsUserResponseData> {
    companion object;

    override suspend fun retry(authRequest: AuthRequest): TermsUserResponseData {
        // The brackets are written literally into the string, so projectId 7 gives projectIds=[7].
        val requestUrl = "$baseUrl/v5/users/me/terms?projectIds=[$projectId]"
        val headers: Map<String, String> = mapOf("Authorization" to "Basic ${authRequest.credentials()}")

        val response: HttpResponse =
            jsonRequestExecutor.requestExecutor.executeUrl(requestUrl, HttpMethod.GET, headers, null)
        val responseStr = response.body.source.readByteArray().commonToUtf8String()
        // An unparsable body is treated as missing
        val json: JsonResponse<List<GetTermsResponse>?> = JsonResponse<List<GetTermsResponse>?>(
            response.headers,
            response.statusCode,
            try {
                jsonRequestExecutor.json.decodeFromString<List<GetTermsResponse>?>(responseStr)
            } catch (e: Throwable) {
                // Catching Throwable turns any decode failure into a null body, so the status
                // mapper still receives the headers and the status code.
                null
            },
        )
        // A null list and an empty list both give no value, and any elements after the first are
        // ignored.
        val value = json.body.let { if (it.isNullOrEmpty()) null else it[0] }

        return TermsUserResponseData(
            responseStatus = JsonResponseStatusMapper.toResponseStatus(json),
            termsUserData = if (value != null) {
                TermsUserData(
                    initialApprovedTouLink = value.initialApprovedTou ?: "N/A",
                    initialApprovedTouTimestamp = value.initialApprovedTouTimestamp ?: 0,
                    currentApprovedTouLink = value.currentApprovedTou ?: "N/A",
                    currentApprovedTouTimestamp = value.currentApprovedTouTimestamp ?: 0,
                    contract = value.contract,
                )
            } else {
                null
            },
        )
    }
}
