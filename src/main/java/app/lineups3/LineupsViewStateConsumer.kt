/*
 * Shows the lineups screen for one event by feeding a view-state provider into the generic
 * ViewStateConsumer, which draws LineupsScreen once a LineupsComponentsViewState exists and the
 * fallback until then. By default the provider is a Hilt LineupsViewModel tied to the current
 * ViewModelStoreOwner, and construction fails if no owner is provided. One LineupsActions instance
 * receives tab selections and player clicks. Pull-to-refresh sends TabEvent.Refresh to the same
 * provider.
 */
package app.lineups3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.analytics2.AnalyticsLogger
import app.fragment2.LineupsActions
import app.fragment2.LineupsViewModel
import app.inappmessage2.Controller
import app.model4.TabsItemComponentConfiguration
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.resources3.ColorIds
import app.tab.TabEvent
import kotlinx.coroutines.CoroutineScope
import app.viewstate.ViewStateConsumer
import lineups.LineupsComponentsViewState
import viewstate.ViewStateProvider

@Composable
fun LineupsViewStateConsumer(
		networkStateManagerFactory: () -> NetworkStateManager,
		inAppMessagingDisplay: Controller,
		sportId: Int,
		eventId: String,
		navigator: Navigator,
		analytics: AnalyticsLogger,
		modifier: Modifier = Modifier,
		viewStateProvider: ViewStateProvider = hiltViewModel<LineupsViewModel>(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
				"No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
			}
		),
) {
	// The factory is not wrapped in remember, so it runs again on every recomposition.
	val networkStateManager = networkStateManagerFactory()
	// remember has no keys, so later changes to sportId, eventId, navigator, analytics or the
	// provider do not rebuild the actions.
	val actions = remember { LineupsActions(sportId, eventId, navigator, analytics, viewStateProvider) }
	// The second tab argument is dropped, and remember gives LineupsScreen the same lambda on
	// every recomposition.
	val onTabSelected = remember {
		{ index: Int, _: Any? -> actions.onIndexSelected(index) }
	}
	// The refresh lambda is rebuilt only when viewStateProvider changes.
	ViewStateConsumer<LineupsComponentsViewState>(
		networkStateManager = networkStateManager,
		viewStateProvider = viewStateProvider,
		onRefresh = remember(viewStateProvider) {
			{ manager: NetworkStateManager, coroutineScope: CoroutineScope ->
				viewStateProvider.handleEvent(TabEvent.Refresh(manager, coroutineScope))
			}
		},
		content = { viewState, _ ->
			LineupsScreen(
					viewState, inAppMessagingDisplay, onTabSelected, actions::onPlayerClicked
			)
		},
		fallback = {
			Box(modifier.fillMaxWidth(), Alignment.TopStart) {
				// The caller's modifier reaches only this loading Box, and the LineupsScreen
				// branch ignores it.
				CircularProgressIndicator(
						modifier = Modifier.align(Alignment.Center),
						color = colorResource(ColorIds.loadingIndicator)
				)
			}
		},
	)
}
