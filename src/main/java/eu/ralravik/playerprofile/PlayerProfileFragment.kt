/*
 * Shows a player profile as Compose content inside a ComposeView, with playerId and sportId read
 * from the fragment arguments. onViewCreated connects an action bar controller to the host
 * activity's NavigationBarActionHost. It gives the controller back, close, favorite, alert and
 * mute callbacks, binds it for the sport and passes it to a PlayerActionsPresenter. The composable
 * screen then uses that presenter. Header items come from feature config keys through getItemList.
 */
package eu.ralravik.playerprofile

import actionbar.ActionBarPresenter
import actionbar.NavigationBarActionHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import component.TdComponent
import app.config.AppConfig
import app.url.DebugMode
import app.navigation6.Navigator
import app.actionbar.myplayer.ActionBarActions
import app.actionbar.myplayer.MyPlayerActionBarController
import app.actionbar.myplayer.MyPlayerActionBarUpdate
import app.actionbar.myplayer.NotificationSettingsPresenter
import app.actionbar.myplayer.PlayerFavoritesPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import aldaTix.PlayerHeaderItem
import app.favorites.PlayerActionsPresenter
import app.favorites.PlayerProfileScreen
import sharing.ShareUseCase
import ui.theme.LsTheme

class PlayerProfileFragment : Fragment(), KoinComponent {

    private val debugMode by inject<DebugMode>()
    private val uiState by inject<AppConfig>()
    private val navigatorComponent by inject<Navigator>()
    private val actions by inject<PlayerFavoritesPresenter>()
    private val tdComponent by inject<TdComponent>()
    private val presenter by inject<NotificationSettingsPresenter>()
    /**
     * This initializer runs at construction, so reading tdComponent and presenter here resolves
     * both Koin lazies when the fragment is created, not when its view is.
     */
    private val stateHolder = MyPlayerActionBarUpdate(tdComponent, presenter)

    @Composable
    internal fun Content(
        playerId: String,
        sportId: Int,
        presenter: PlayerActionsPresenter
    ) {
        LsTheme {
            PlayerProfileScreen(
                entityId = playerId,
                defaultProviderId = uiState.playerInfo.id,
                items = getItemList(),
                extFeatureModifier = uiState.featureConfig
                    .sportConfigs
                    .forSport(sportId)
                    .toModifier(),
                presenter = presenter
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns an empty ComposeView; onViewCreated sets its content once the arguments and
        // presenters are ready.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty playerId and sportId -1 instead of failing.
        val playerId = arguments?.getString("playerId") ?: ""
        val sportId = arguments?.getInt("sportId", -1) ?: -1
        // A new ShareUseCase is resolved with sportId as its Koin parameter.
        val shareUseCase = get<ShareUseCase> {
            parametersOf(sportId)
        }
        val fragmentActivity = requireActivity()
        // This cast throws ClassCastException unless the hosting activity implements
        // NavigationBarActionHost.
        val navigationBarActionHost = fragmentActivity as NavigationBarActionHost
        val actionBar: ActionBarPresenter = navigationBarActionHost.controller
        val controller = MyPlayerActionBarController(
            presenter = actionBar,
            actions = ActionBarActions(
                navigateBack = { navigateBack() },
                handleClose = { navigationBarActionHost.unbind() },
                notificationToggleAction = { notificationPlayer ->
                    notificationActions.toggleFavorite(actionBar, notificationPlayer, sportId, context) {
                        // The trailing lambda hands this fragment's view to toggleFavorite on
                        // demand.
                        view
                    }
                },
                notificationAlertAction = { notificationPlayer ->
                    notificationActions.toggleAlert(actionBar, notificationPlayer, sportId, { }, fragmentActivity)
                },
                notificationMuteAction = { notificationPlayer ->
                    notificationActions.toggleMute(actionBar, notificationPlayer, sportId, { }, fragmentActivity)
                },
                onActionClick = {
                    navigationBarActionHost.render(it, requireView() as ViewGroup)
                }
            ),
            isVisible = navigationBarActionHost::isActivityInSplitScreen,
            displayMode = navigationBarActionHost.icon,
            updateState = stateHolder
        )
        // The controller is bound for sportId before it is passed to the presenter that the screen
        // uses.
        controller.bindActionBar(sportId)
        val playerProfilePresenter = PlayerActionsPresenter(
            sportId = sportId,
            navigator = navigatorComponent,
            actionBarController = controller,
            shareUseCase = shareUseCase
        )
        (view as? ComposeView)?.setContent {
            Content(playerId = playerId, sportId = sportId, presenter = playerProfilePresenter)
        }
    }

    fun getItemList(): List<PlayerHeaderItem> {
        val itemList = mutableListOf<PlayerHeaderItem>()
        // Keys for which PlayerHeaderItem.fromKey returns null are dropped, so three keys with one
        // unrecognized give two items.
        uiState.featureConfig.headerItemKeys().forEach { key ->
            PlayerHeaderItem.fromKey(key)?.let {
                itemList.add(it)
            }
        }
        // Items are returned only when debug mode is enabled; when it is disabled, the list built
        // above is discarded and the screen gets no header items.
        if (debugMode.isDisabled()) {
            return emptyList()
        }
        return itemList
    }

    private fun navigateBack() {
        // Sends back navigation through the activity's own back handling, the same path as a
        // system back press.
        requireActivity().onBackPressed()
    }

    /**
     * Alias for the injected PlayerFavoritesPresenter; the first read resolves the actions lazy.
     */
    private val notificationActions: PlayerFavoritesPresenter get() = actions

}
