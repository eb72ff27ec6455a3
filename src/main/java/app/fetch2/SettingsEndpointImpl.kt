/*
 * Implements Loader for one settings endpoint: GET and the bulk PATCH go through
 * pnsRequestUseCase, while the per-project PATCH goes through pnsRequestSportUseCase.
 */
package app.fetch2

import app.http.HttpMethod
import app.http.JsonResponse
import app.pns.PushTokenSync

class SettingsEndpointImpl(
    private val pnsRequestUseCase: PushTokenSync,
    private val pnsRequestSportUseCase: PushTokenSync,
    private val endpoint: String,
    private val queryParamKeyUpdate: String,
) : Loader {

    override suspend fun load(): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = endpoint,
            request = HttpMethod.GET,
        )
    }

    override suspend fun loadWithOptions(
        projectId: Int,
        templates: Map<String, Any>,
        updateTemplates: Boolean,
    ): JsonResponse<*> {
        // For example, endpoint /api/v2/game-settings, projectId 7 and updateTemplates true give a
        // PATCH on /api/v2/game-settings/7 with params updateTemplates to "true" and templates as
        // the body.
        return pnsRequestSportUseCase.registerWithRetry(
            path = endpoint + projectId.buildEntityPath(),
            request = HttpMethod.PATCH,
            params = mapOf(queryParamKeyUpdate to updateTemplates.toString()),
            body = templates
        )
    }

    override suspend fun loadAll(templates: Map<String, Any>): JsonResponse<*> {
        return pnsRequestUseCase.registerWithRetry(
            path = endpoint,
            request = HttpMethod.PATCH,
            body = templates
        )
    }

    /**
     * Prefixes a slash, so 7 becomes /7.
     */
    private fun Int.buildEntityPath() = "/$this"

}
