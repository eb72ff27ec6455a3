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

    /**
     * Plain GET and loadAll use pnsRequestUseCase, while the per-project PATCH uses
     * pnsRequestSportUseCase.
     */
    override suspend fun load(): JsonResponse {
        return pnsRequestUseCase.executeRequest<Unit>(
            endpoint = endpoint,
            method = HttpMethod.GET,
        )
    }

    override suspend fun loadWithOptions(
        projectId: Int,
        templates: Map<String, Any>,
        updateTemplates: Boolean,
    ): JsonResponse {
        // For endpoint "/api/v2/game-settings" and projectId 5 the path is
        // "/api/v2/game-settings/5", with the flag sent as "true" or "false" under
        // queryParamKeyUpdate.
        return pnsRequestSportUseCase.executeRequest<Map<String, Any>>(
            endpoint = endpoint + projectId.buildEntityPath(),
            method = HttpMethod.PATCH,
            queryParams = mapOf(queryParamKeyUpdate to updateTemplates.toString()),
            body = templates
        )
    }

    override suspend fun loadAll(templates: Map<String, Any>): JsonResponse {
        return pnsRequestUseCase.executeRequest<Map<String, Any>>(
            endpoint = endpoint,
            method = HttpMethod.PATCH,
            body = templates
        )
    }

    private fun Int.buildEntityPath() = "/$this"

}
