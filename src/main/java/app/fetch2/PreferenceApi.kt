/*
 * Reads and patches one preference's settings, addressing it by a path built from its entity type
 * and id under /api/v1/preferences.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.pns.PushTokenSync
import eu.ralravik.multiplatform.libs.push.data.internal.Preference

class PreferenceApi(
    private val pnsRequestUseCase: PushTokenSync
) {

    private fun buildSettingsPath(preference: Preference): String {
        // The segment is the type's string form, a hyphen and the id, as in /TYPE-42/settings; a
        // null id is written as the text null.
        return "/${preference.notificationEntityType}-${preference.notificationEntityId}/settings"
    }

    suspend fun getPreference(payload: Preference): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/preferences${buildSettingsPath(payload)}",
            request = HttpMethod.GET,
        )
    }


    suspend fun updatePreference(payload: Preference): JsonResponse<*> {
        // Only payload.settings is sent as the body, because the type and id are already in the
        // path.
        return pnsRequestUseCase.registerWithRetry(
            path = "/api/v1/preferences${buildSettingsPath(payload)}",
            request = HttpMethod.PATCH,
            body = payload.settings
        )
    }

}
