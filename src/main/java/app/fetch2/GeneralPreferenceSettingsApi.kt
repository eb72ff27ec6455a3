/*
 * Reads and patches the general preference settings on a single endpoint through
 * registerWithRetry, and checks whether a fetched response holds usable settings.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.http.isSuccessful
import app.pns.PushTokenSync
import eu.ralravik.multiplatform.libs.push.data.internal.GeneralPreferenceSettings

class GeneralPreferenceSettingsApi(
    private val pnsRequestUseCase: PushTokenSync
) {

    suspend fun getSettings(): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/general-preference-settings",
            request = HttpMethod.GET,
        )
    }

    fun hasSettings(response: JsonResponse<*>): Boolean {
        // The body is cast to GeneralPreferenceSettings?, so a non-null body of another type
        // throws ClassCastException instead of returning false.
        return response.isSuccessful && hasValidSettings(response.body as GeneralPreferenceSettings?)
    }

    fun hasValidSettings(settings: GeneralPreferenceSettings?): Boolean {
        // Settings count as valid only when overallEnabled is set, whatever its value.
        return settings != null && settings.overallEnabled != null
    }

    suspend fun updateSettings(payload: GeneralPreferenceSettings): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/general-preference-settings",
            request = HttpMethod.PATCH,
            body = payload
        )
    }

}
