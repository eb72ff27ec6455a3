package app.notifications.settings

import app.actionbar.myplayer.PlayerFavoritesPresenter
import app.config.DesignTokens
import app.feature.MyTeamsStorage
import app.feature.SportUtils
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications.ParticipantNotificationRowFactory
import app.notifications.SettingsDialogs
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import org.koin.java.KoinJavaComponent
import actionbar.ActionBarItem
import actionbar.ActionBarItemHolder
import actionbar.ActionBarItemPosition
import actionbar.ActionBarPresenter
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.asFlow
import app.config.AppConfigHolder
import app.event.model.SportRegistry
import app.feature.DialogFactory
import app.feature.SearchIntents
import app.navigation6.NavigationPage
import app.notifications2.NotificationSubscriptionRepository
import app.sidemenu.MenuState
import app.solnobex.SolnoBexController
import config.ConfigRegistry
import config.Settings2
import data.favourites.MyFavouritesStorages
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.MyGamesCache
import icons.ChevronIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import model.standings.StandingsHeader

/**
 * Collects the items of an event-list screen's action bar (menu toggle, sport, leagues, top league,
 * screenshot, my-game entry) keyed by item id, and builds the controller that shows them on the
 * activity's action bar. Each with* call adds or replaces one item; build hands over copies and
 * leaves the builder empty.
 */
class EventListActionBarBuilder @JvmOverloads constructor(
    val activity: EventListActivity,
    private val screenshotAdController: ScreenshotAdController = activity.navigationBarBinder,
    private val contentContainer: ViewGroup? = null
) {
    val actionBarPresenter: ActionBarPresenter = activity.getController()
    val notificationManagerWrapper get() = activity.notificationManagerWrapper
    val notificationsSettingsRepository: NotificationSubscriptionRepository get() = activity.navigatorFacade
    val favoritesRepository: MyFavouritesStorages get() = activity.splashHelper

    // LinkedHashMap keeps the order in which the items were added; a repeated id replaces the
    // earlier item but keeps its first position.
    private val items: MutableMap<Int, ActionBarItemHolder> = LinkedHashMap()
    private val jobs: ArrayList<suspend CoroutineScope.() -> Unit> = ArrayList()

    // The sport of the last filter added; the leagues item opens that sport's league list.
    private var sportId: Int? = null

    /**
     * Side menu toggle: a click opens or closes the menu, and the item is shown selected while the
     * menu is open.
     */
    fun withSolnoBexToggle(): EventListActionBarBuilder {
        items[6] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.LEFT,
                visible = true,
                selected = activity.drawerViewModel.state.value == MenuState.Open,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.getConfig().navigationBarIcon()),
                id = 6
            ),
            clickAction = { activity.drawerViewModel.toggleState() }
        )
        jobs.add {
            activity.drawerViewModel.state.asFlow()
                .map { it == MenuState.Open }
                .collect(ToggleStateUpdater(this@EventListActionBarBuilder))
        }
        return this
    }

    /**
     * Sport filter: the sport's icon and menu name; a click opens the side menu to pick another
     * sport. Returns null, adding nothing, when the id is not a registered sport.
     */
    fun withOtherFilter(sportId: Int): EventListActionBarBuilder? {
        if (SportRegistry.getSport(sportId) == null) return null
        this.sportId = sportId
        val config = ConfigRegistry.createFor(Settings2.forSport(sportId))
        val names = config.names
        items[9] = ActionBarItemHolder(
            ActionBarItem.MainSectionWithIcon(
                position = ActionBarItemPosition.LEFT,
                visible = true,
                clickable = true,
                title = activity.translate.getTranslation(names.menuName),
                icon = ChevronIcon.resolve(config.resources.sportIcon),
                id = 9
            ),
            clickAction = { activity.openDrawer() }
        )
        return this
    }

    /**
     * Plain title in place of the sport filter.
     */
    fun withTitleItem(title: String): EventListActionBarBuilder {
        items[9] = ActionBarItemHolder(
            ActionBarItem.MainSection(position = ActionBarItemPosition.LEFT, visible = true, title = title, id = 9)
        )
        return this
    }

    fun withSubtitleItem(title: String): EventListActionBarBuilder {
        items[10] = ActionBarItemHolder(
            ActionBarItem.SubSection(position = ActionBarItemPosition.LEFT, visible = true, title = title, id = 10)
        )
        return this
    }

    /**
     * Search button: opens the search with the given filter (e.g. "SEARCH_FILTER_TEAM", teams to
     * follow; null, none), as the favourites screens offer it.
     */
    fun withLeagueKeyItem(searchFilter: String?): EventListActionBarBuilder {
        items[8] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchIcon()),
                id = 8
            ),
            clickAction = { activity.startActivity(SearchIntents.createMyTeamsSearchIntent(searchFilter)) }
        )
        return this
    }

    /**
     * The main screen's search and user profile buttons, through its router (EventListNavigator):
     * the search screen, and the user profile's settings.
     */
    fun withSearchAndProfileItems(): EventListActionBarBuilder {
        val navigator = EventListNavigator(activity)
        items[14] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchIcon()),
                id = 14
            ),
            clickAction = { navigator.openSearch() }
        )
        items[16] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.icons().userProfileIcon()),
                id = 16
            ),
            clickAction = { navigator.openUserProfile() }
        )
        return this
    }

    /**
     * Opens the league list of the filtered sport; without a filter the item is not added.
     */
    fun withLeaguesItem(): EventListActionBarBuilder {
        val sportId = sportId ?: return this
        items[4] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().rightButtonIcon()),
                id = 4
            ),
            clickAction = { activity.navigator.navigate(NavigationPage.MainScreenLeagueList(sportId, 0)) }
        )
        return this
    }

    /**
     * Adds the league to my leagues; a league already added asks for confirmation to remove it.
     */
    fun withTopLeagueButton(sportId: Int, topLeagueKey: String): EventListActionBarBuilder {
        items[11] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().trailingButtonIcon()),
                id = 11
            ),
            clickAction = {
                SolnoBexController(activity.analytics, activity.translate, activity.surveyManager, showToast = { text ->
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                }).addLeague(sportId, topLeagueKey, DialogFactory(activity), null)
            }
        )
        return this
    }

    /**
     * Shares a screenshot of the content (the given container, else the activity's content view)
     * with the share info as its header.
     */
    fun withScreenshotItem(sportId: Int, shareInfo: StandingsHeader): EventListActionBarBuilder {
        items[7] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().viewModeIcon()),
                id = 7
            ),
            clickAction = {
                val container = contentContainer ?: activity.findViewById(android.R.id.content)
                screenshotAdController.shareScreenshot(0, shareInfo, container, activity)
            }
        )
        return this
    }

    /**
     * My-game star of an event: selected while the event is among my games; a click adds it.
     */
    fun withEntryItem(
        entry: MyGamesCache.EventEntry,
        data: NotificationsEventData,
        notificationsConfig: Boolean
    ): EventListActionBarBuilder {
        items[13] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchIcon()),
                id = 13,
                selectedIcon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().searchSelectedIcon())
            ),
            clickAction = { favoritesRepository.getGamesRepository().addEntry(entry) }
        )
        jobs.add {
            SelectedIdsFlow(favoritesRepository.getGamesRepository().all)
                .collect(ParticipantSelectionUpdater(this@EventListActionBarBuilder, data))
        }
        return this
    }

    /**
     * Drops the items and jobs added so far, so a page can build its bar afresh.
     */
    fun reset(): EventListActionBarBuilder {
        items.clear()
        jobs.clear()
        sportId = null
        return this
    }

    /**
     * Team star of a participant page: selected while the team is among my teams; a click adds
     * or removes the team, then calls onChosen.
     */
    fun addChoiceDialog(sportId: Int, participant: NotificationParticipant, onChosen: () -> Unit): EventListActionBarBuilder {
        items[12] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(DesignTokens.IC_FAVORITE),
                id = 12,
                selected = favoritesRepository.getTeamsRepository().containsTeamId(participant.id)
            ),
            clickAction = {
                favoritesRepository.getTeamsRepository().toggleTeam(MyTeamsStorage.TeamEntry(participant.id, sportId))
                onChosen()
            }
        )
        jobs.add {
            favoritesRepository.getTeamsRepository().teamIds
                .map { entries -> entries.mapTo(HashSet()) { it.teamId } }
                .collect(ParticipantEnabledUpdater(this@EventListActionBarBuilder, participant))
        }
        return this
    }

    /**
     * Notification bell of a participant page (the team bell, `ParticipantNotificationRowFactory`):
     * a click opens the participant's notification settings once system and push notifications
     * are on (else the dialogs that turn them on); a long click mutes or unmutes the team. The
     * bell is the same whether or not the page also shows the team star (choiceDialogEnabled).
     */
    fun setNotifications(sportId: Int, choiceDialogEnabled: Boolean, participant: NotificationParticipant): EventListActionBarBuilder {
        items[15] = ParticipantNotificationRowFactory(
            actionBarPresenter,
            NotificationsDialogLauncher(),
            ConfigRegistry,
            activity,
            activity.generalSettingsProvider,
            activity.notificationManagerWrapper,
            SettingsDialogs(activity.translate, activity.navigator),
        ).createItem(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(DesignTokens.IC_NOTIFICATIONS),
                id = 15
            ),
            participant,
            sportId,
        ) {}
        return this
    }

    /**
     * Notification bell of a player page: the player's notification settings dialog (the app's
     * PlayerFavoritesPresenter), which first asks to enable notifications that are off; a long
     * click mutes or unmutes the player, as the team bell does for a team.
     */
    fun withPlayerSettings(sportId: Int, player: NotificationPlayer, systemSettingsNavigationCallback: () -> Unit): EventListActionBarBuilder {
        items[15] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = true,
                icon = ChevronIcon.resolve(DesignTokens.IC_NOTIFICATIONS),
                id = 15
            ),
            {
                KoinJavaComponent.get<PlayerFavoritesPresenter>(PlayerFavoritesPresenter::class.java)
                    .showNotificationDialog(actionBarPresenter, player, sportId, systemSettingsNavigationCallback, activity)
            },
            {
                KoinJavaComponent.get<PlayerFavoritesPresenter>(PlayerFavoritesPresenter::class.java)
                    .showPlayerBellDialog(actionBarPresenter, player, sportId, systemSettingsNavigationCallback, activity)
            },
        )
        return this
    }

    /**
     * Favourite star of a player page, shown for players only: adds the player to my players or
     * removes it, the result shown over the content.
     */
    fun withPlayerItem(sportId: Int, player: NotificationPlayer, participantTypeId: Int): EventListActionBarBuilder {
        items[12] = ActionBarItemHolder(
            ActionBarItem.Button(
                position = ActionBarItemPosition.RIGHT,
                visible = SportUtils.ParticipantType.isPlayerType(participantTypeId),
                icon = ChevronIcon.resolve(DesignTokens.IC_FAVORITE),
                id = 12
            ),
            clickAction = {
                KoinJavaComponent.get<PlayerFavoritesPresenter>(PlayerFavoritesPresenter::class.java)
                    .onFavoriteClick(actionBarPresenter, player, sportId, activity) { activity.findViewById(android.R.id.content) }
            }
        )
        return this
    }

    // The controller gets copies, so clearing here lets the builder be reused for a fresh bar.
    fun build(): ActionBarController {
        val controller = ActionBarController(actionBarPresenter, items.toMap(), jobs.toList())
        items.clear()
        jobs.clear()
        sportId = null
        return controller
    }
}

/**
 * Updates one button of the bar in place; an item of another type, or a missing id, is left as
 * it is.
 */
internal fun ActionBarPresenter.updateItem(id: Int, mapper: (ActionBarItem.Button) -> ActionBarItem.Button) {
    updateItemContent(id) { if (it is ActionBarItem.Button) mapper(it) else it }
}
