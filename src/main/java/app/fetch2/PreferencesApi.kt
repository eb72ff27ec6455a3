/*
 * Lists, creates and deletes notification preferences on /api/v1/preferences. Deletion groups the
 * given preferences by entity type and sends one DELETE per type, with that type's ids joined by
 * commas into a query parameter.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.http.isSuccessful
import app.pns.PushTokenSync
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference

class PreferencesApi(
    private val pnsRequestUseCase: PushTokenSync
) {

    suspend fun getPreferences(): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/preferences",
            request = HttpMethod.GET,
        )
    }

    private fun groupByEntityType(
        preferences: Array<Preference>
    ): Map<NotificationEntityType, List<String?>> {
        // Keeps first-seen order for types and for ids within a type: (A,1),(B,2),(A,3) gives A to
        // [1,3] and B to [2].
        return preferences
            .groupBy { it.notificationEntityType }
            .mapValues { it.value.map { value -> value.notificationEntityId } }
    }

    suspend fun deletePreferences(payload: Array<Preference>): JsonResponse<*> {
        val grouped = groupByEntityType(payload)
        var result: JsonResponse<*>? = null
        for (entityType in grouped.keys) {
            val params = mutableMapOf<String, String>(
                Pair("notificationEntityType", entityType.name)
            )

            val ids = grouped[entityType]
            // groupBy never produces an empty list, so the ids parameter is set for every type;
            // null ids are joined as the text null.
            if (!ids.isNullOrEmpty()) {
                params["notificationEntityIds"] = ids.joinToString(",")
            }
            val response = pnsRequestUseCase.registerWithRetry(
                path = "/api/v1/preferences",
                request = HttpMethod.DELETE,
                params = params
            )
            // Requests stop at the first failure, so later types are not deleted and the failing
            // response is the one reported.
            result = response
            if (!response.isSuccessful) {
                break
            }
        }
        result?.let {
            // Keeps the last response's headers and status but drops its body.
            return JsonResponse(
                headers = it.headers,
                statusCode = it.statusCode,
                body = null
            )
        }
        // Reached only for an empty payload: no request is sent and a synthetic 400 is returned.
        return JsonResponse(
            headers = mapOf(),
            statusCode = 400,
            body = null
        )
    }


    suspend fun postPreferences(payload: Array<Preference>): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/preferences",
            request = HttpMethod.POST,
            body = payload
        )
    }

    private companion object
}
