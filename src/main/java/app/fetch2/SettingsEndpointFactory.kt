/*
 * Builds SettingsEndpointImpl loaders for the game and player settings endpoints. Both share the
 * same two PushTokenSync instances and differ only in path and in the query key that carries the
 * update flag.
 */
package app.fetch2

import app.pns.PushTokenSync

class SettingsEndpointFactory(
    private val pnsRequestUseCase: PushTokenSync,
    private val pnsRequestSportUseCase: PushTokenSync,
) {

    fun gameSettingsEndpoint(): Loader = SettingsEndpointImpl(
        pnsRequestUseCase = pnsRequestUseCase,
        pnsRequestSportUseCase = pnsRequestSportUseCase,
        endpoint = "/api/v2/game-settings",
        queryParamKeyUpdate = "updateTemplates"
    )

    fun playerSettingsEndpoint(): Loader = SettingsEndpointImpl(
        pnsRequestUseCase = pnsRequestUseCase,
        pnsRequestSportUseCase = pnsRequestSportUseCase,
        endpoint = "/api/v2/player-settings",
        queryParamKeyUpdate = "updatePlayers"
    )

    private companion object {

    }

}
