/*
 * Builds a player profile screen: a collapsing header shows the AldaTix component, and the body
 * shows a tab strip with per-tab content. The header view model's state drives both parts. Its
 * tabs list becomes the TabLayout model, tab taps go back to it as SelectTab events, and TabLayout
 * hands over a mediator that TabsContent needs before any tab body can render. The private content
 * function maps each tab's additionalData value to the matches, career or transfers composable.
 */
package app.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.koinInject
import aldaTix.AldaTixEvent
import aldaTix.AldaTixViewModel
import aldaTix.AldaTixViewModelFactory
import aldaTix.AldaTix
import aldaTix.PlayerProfileScreenViewModel
import aldaTix.TabsTopPrimaryTabActionValue
import playerprofile.career.PlayerProfileCareer
import playerprofile.matches.PlayerProfileMatches
import transfers.ui.PlayerProfileTransfers
import tabs.TabsPrimaryItemComponentModel
import valvano.components.model.ColorScale
import app.compose.collapsing.CollapsingLayout
import app.compose.collapsing.TabLayout
import app.compose.collapsing.TabLayoutMediator
import app.compose.collapsing.TabLayoutModel
import app.compose.collapsing.TabsContent

/**
 * The same headerViewModel instance is shared by the header and the tab strip. The viewModel()
 * call builds it through the factory only when its store holds no model of this type yet.
 */
@Composable
public fun PlayerProfileScreen(
    playerId: String,
    sportId: Int,
    supportedTabs: List<TabsTopPrimaryTabActionValue>,
    badgesRatingScale: ColorScale,
    actions: PlayerActionsPresenter,
    screenViewModel: PlayerProfileScreenViewModel = koinInject(),
    headerViewModel: AldaTixViewModel = viewModel(
        factory = AldaTixViewModelFactory(
            playerId = playerId,
            sportId = sportId,
            supportedTabs = supportedTabs,
            screenViewModel = screenViewModel
        )
    )
) {
    // State is nullable, so the body renders nothing until the view model emits a first non-null
    // value.
    val headerState by headerViewModel.state.collectAsState()

    CollapsingLayout(
        header = {
            AldaTix(
                onTeamClicked = actions::onTeamClicked,
                onNavigationBarUpdated = actions::updateNavigationBar,
                viewModel = headerViewModel,
                modifier = Modifier.fillMaxWidth()
            )
        },
        body = {
            headerState?.let { viewState ->
                val state = remember(viewState) {
                    // The model is rebuilt only when viewState changes. If no tab has isSelected
                    // set, indexOfFirst yields -1 as selectedIndex.
                    TabLayoutModel(
                        tabs = viewState.tabs.data,
                        selectedIndex = viewState.tabs.data.indexOfFirst { it.isSelected }
                    )
                }

                // Starts as null and is filled by TabLayout's onMediator callback. The resulting
                // state change recomposes the Column so TabsContent can appear.
                var mediator by remember { mutableStateOf<TabLayoutMediator?>(null) }

                Column {
                    // Only the tab argument of the selection callback is used. It is forwarded to
                    // the header view model, not applied locally.
                    TabLayout(
                        model = state,
                        onTabSelected = { _, tab, _ ->
                            headerViewModel.dispatchAction(
                                value = AldaTixEvent.Tabs.SelectTab(tab)
                            )
                        },
                        onMediator = { mediator = it }
                    )

                    // Until TabLayout has supplied a mediator, only the tab strip is shown and no
                    // tab body is composed.
                    mediator?.let {
                        TabsContent(
                            mediator = it,
                            content = content(
                                playerId = playerId,
                                sportId = sportId,
                                badgesRatingScale = badgesRatingScale,
                                onMatchClicked = actions::onMatchClicked
                            ),
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    )
}

/**
 * Returns a composable lambda rather than emitting UI itself, so TabsContent can invoke it per
 * tab. The ids, rating scale and click callback are captured for every call.
 */
@Composable
private fun content(
    playerId: String,
    sportId: Int,
    badgesRatingScale: ColorScale,
    onMatchClicked: (String) -> Unit
): @Composable (TabsPrimaryItemComponentModel<TabsTopPrimaryTabActionValue>) -> Unit {
    return { tab ->
        when (tab.additionalData) {
            // Only the matches tab receives the click callback, which is wired to the presenter's
            // onMatchClicked.
            TabsTopPrimaryTabActionValue.MATCHES -> PlayerProfileMatches(
                playerId = playerId,
                sportId = sportId,
                badgesRatingScale = badgesRatingScale,
                onMatchCardClicked = onMatchClicked,
                modifier = Modifier.fillMaxSize()
            )

            TabsTopPrimaryTabActionValue.CAREER -> PlayerProfileCareer(
                playerId = playerId,
                sportId = sportId,
                badgesRatingScale = badgesRatingScale,
                modifier = Modifier.fillMaxSize()
            )

            // Unlike the other two tabs, transfers gets neither the rating scale nor a click
            // callback.
            TabsTopPrimaryTabActionValue.TRANSFERS -> PlayerProfileTransfers(
                sportId = sportId,
                playerId = playerId,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
