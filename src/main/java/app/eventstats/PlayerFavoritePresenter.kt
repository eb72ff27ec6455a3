/*
 * Adds the player to the favorites when the event stats listener reports success, and opens the
 * player's page when it reports failure. On success the work runs in a new coroutine on
 * Dispatchers.Default. The FavoriteResult from addPlayer drives three things: the tab update, an
 * optional notification player and the UI message. Only the final display of that message moves to
 * the main thread.
 */
package app.eventstats

import android.content.Context
import android.view.View
import app.config.AppConfig
import app.favorites2.ResultMessenger
import app.favorites2.findActivity
import app.feature.TabProvider
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import favorites2.EpsNotificationPlayerUseCase
import favorites2.FavoriteResult
import favorites2.MyPlayerFavoriteFeature
import favorites2.MyPlayerFavoriteUseCase
import favorites2.isAddedToFavorites
import favorites2.isAddedToFavoritesOrRemoved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feature.DialogFactory

internal class PlayerFavoritePresenter(
	private val sportId: Int,
	private val playerId: String,
	private val eventId: String,
	private val navigator: Navigator,
	private val myPlayerFavoriteUseCase: MyPlayerFavoriteUseCase,
	private val myPlayerSnackBarUseCase: ResultMessenger,
	private val epsNotificationPlayerUseCase: EpsNotificationPlayerUseCase,
	private val myPlayerUiResultUseCase: MyPlayerFavoriteFeature,
	private val myPlayers: TabProvider,
	private val context: Context?,
	private val view: () -> View,
	private val dialogFactory: DialogFactory,
	private val config: AppConfig
) : EventStatsListener {

	override fun onSuccess() {
		CoroutineScope(Dispatchers.Default).launch {
			// The same configured limit goes to both addPlayer and createMessage, so the outcome
			// and the message are judged against one value.
			val betConfig = config.settings().betConfig.myPlayersLimitValue
			val result = myPlayerFavoriteUseCase.addPlayer(playerId, sportId, betConfig)

			// The tab is updated only when the favorite set really changed, and isAddedToFavorites
			// then tells it whether the player was added or removed.
			if (result.isAddedToFavoritesOrRemoved) {
				myPlayers.updatePlayer(playerId, sportId, result.isAddedToFavorites)
			}

			val notificationPlayer =
				if (result == FavoriteResult.PLAYER_ADDED_TO_FAVORITES_WITH_NOTIFICATION_DIALOG)
					epsNotificationPlayerUseCase.createNotificationPlayer(
						eventId,
						config.stats.sportId,
						playerId
					)
				else
					null

			val uiResult = myPlayerUiResultUseCase.createMessage(result, sportId, notificationPlayer, betConfig)

			// Showing the result touches views, so it runs on Dispatchers.Main. A null context
			// gives a null activity, which is handed to showResult unchanged.
			withContext(Dispatchers.Main) {
				val activity = context?.findActivity()
				myPlayerSnackBarUseCase.showResult(activity, view(), dialogFactory, uiResult)
			}
		}
	}

	override fun onFailure() {
		navigator.navigate(NavigationPage.PlayerPage(sportId, playerId))
	}
}
