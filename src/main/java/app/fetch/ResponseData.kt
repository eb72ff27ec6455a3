package app.fetch

import w6.A_2

/**
 * The status code and headers of a GraphQL response, alongside its data.
 */
data class ResponseData(
    val data: A_2.a_2?,
    val statusCode: Int,
    val headers: Map<String, String>
)
