/*
 * Posts a user's agreement to privacy policy and terms of use versions, then turns the reply into
 * a Terms result that carries a status. The retry method builds one JSON POST from the token and
 * the versions and sends it through the injected JsonHttpClient. It then maps the HTTP outcome to
 * a ResponseStatus and reads the versions from the first returned entry.
 */
package terms

import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.terms.acceptTerms.network.AcceptTermsRequest
import eu.ralravik.multiplatform.user.terms.acceptTerms.network.Terms
import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import kotlinx.serialization.builtins.ListSerializer
import app.terms.AcceptTermsData
import app.terms.AcceptTermsResponseData
import app.terms.JsonResponseStatusMapper
import kotlin.coroutines.cancellation.CancellationException

class AcceptTermsService(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val siteId: Int,
) : RetryPolicyProvider<AcceptTermsData, AcceptTermsResponseData> {

    /**
     * Any exception other than cancellation yields NETWORK_ERROR with null fields. A missing or
     * empty body still returns the mapped status, with null versions and type.
     */
    override suspend fun retry(data: AcceptTermsData): AcceptTermsResponseData {
        val response = try {
            jsonRequestExecutor.execute(
                url = baseUrl + "/v5/users/me/terms-agreements",
                method = HttpMethod.POST,
                headers =
                mapOf(
                    "Content-type" to "application/json",
                    "Authorization" to "Basic ${data.token}",
                ),
                body = AcceptTermsRequest(siteId, listOf(Terms(data.pp, data.tou, "base", null))),
                requestBodySerializationStrategy = AcceptTermsRequest.serializer(),
                responseBodyDeserializationStrategy = ListSerializer(Terms.serializer()),
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a network
            // error.
            throw e
        } catch (e: Exception) {
            return AcceptTermsResponseData(terms.Terms(ResponseStatus.NETWORK_ERROR))
        }

        val status = JsonResponseStatusMapper.toResponseStatus(response)
        val termsOfUse = response.body?.getOrNull(0)?.tou
        val privacyPolicy = response.body?.getOrNull(0)?.pp
        val type = response.body?.getOrNull(0)?.type

        return AcceptTermsResponseData(terms.Terms(status, termsOfUse, privacyPolicy, type))
    }

    companion object
}
