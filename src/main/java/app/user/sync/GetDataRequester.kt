/*
 * Posts a user's id and hash to the "/v4/getdata" endpoint and maps the JSON reply into a UserData
 * inside a ResponseWrapper. Network errors, exceptions and unparseable bodies all become
 * ResponseStatus.NETWORK_ERROR, so callers always get a wrapper back. retry lets a retry policy
 * call the same request again.
 */
package app.user.sync

import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.JsonResponse
import app.http.RetryPolicyProvider
import app.terms.BaseUserData
import app.terms.ResponseWrapper
import app.terms.TermsErrorExtractor
import eu.ralravik.multiplatform.user.account.common.network.UserRequest
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.dataSync.getData.network.GetDataNetworkResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.coroutines.cancellation.CancellationException

class GetDataRequester(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val clientVersion: Int
) : RetryPolicyProvider<Any, Any> {

    /**
     * parameters must be a BaseUserData, otherwise the cast throws.
     */
    override suspend fun retry(parameters: Any): Any {
        return fetchUserData(parameters as BaseUserData)
    }

    suspend fun fetchUserData(userData: BaseUserData): ResponseWrapper {
        val response =
            try {
                val url = "$baseUrl/v4/getdata"
                val payload =
                    UserRequestPayload(
                        userData.id,
                        userData.hash
                    )
                val request = UserRequest(payload, lsidNamespace, platform, clientVersion)
                val headers = JsonHttpClient.getDefaultHeaders()
                val requestJson = jsonRequestExecutor.json.encodeToString(request)
                val okResponse = jsonRequestExecutor.requestExecutor.executeUrl(url, HttpMethod.POST, headers, requestJson)
                // Reads the whole body as UTF-8 text before parsing.
                val responseText = okResponse.body.source.readUtf8()
                // a body that cannot be parsed leaves the response without content
                val parsedBody =
                    try {
                        jsonRequestExecutor.json.decodeFromString<GetDataNetworkResponse?>(responseText)
                    } catch (e: Throwable) {
                        null
                    }
                JsonResponse(okResponse.headers, okResponse.statusCode, parsedBody)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure leaves no response, which the code below maps to
                // NETWORK_ERROR.
                null
            }
        val body = response?.body
        // The HTTP status code is never checked; only a parsed body decides the result.
        return if (body != null) {
            ResponseWrapper(
                UserData(
                    response = body.responseStatus ?: ResponseStatus.NETWORK_ERROR,
                    data = body.data,
                    privateData = body.privateData,
                    profile = body.profile,
                    pp = TermsErrorExtractor.getFirstErrorText(body.errors),
                    tou = TermsErrorExtractor.getFirstErrorCode(body.errors),
                    marketingTermsData = TermsErrorExtractor.getConsentFlags(body.errors)
                )
            )
        } else {
            ResponseWrapper(UserData(ResponseStatus.NETWORK_ERROR))
        }
    }
}
