/*
 * Builds and rebuilds the player screen's action bar through the presenter and routes its clicks
 * to ActionBarActions. Both public entry points clear the presenter's listeners and items, then
 * call setupActionBar, which fills a fresh ActionBarBuilder, applies it and attaches click and
 * long-click listeners. bindActionBar sets up only the left button and the sport item and
 * dispatches without a player. showPlayerActions also passes the player and navigation items and,
 * when notifications are visible, launches two resume blocks that keep items 14 and 15 in step
 * with stored state.
 */
package app.actionbar.myplayer

import actionbar.ActionBarBuilder
import actionbar.ActionBarItem
import actionbar.ActionBarItemPosition
import actionbar.ActionBarPresenter
import app.lookup3.IntMapper
import app.sports.settings.ConfigResult
import app.sports.settings.SettingsHolderPool
import app.sports.settings.SettingsRepository
import app.strings.getString
import config.ConfigRegistry
import config.SportConfig
import config.SportSettings
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import kotlinx.coroutines.CoroutineScope

class MyPlayerActionBarController(
    private val actionBarPresenter: ActionBarPresenter,
    private val actions: ActionBarActions,
    private val isActivityInSplitScreen: () -> Boolean,
    private val iconResourceResolver: IntMapper,
    private val actionBarMyPlayerUpdate: MyPlayerActionBarUpdate,
) {

    /**
     * Establishes the baseline ActionBar (left button + sport item).
     */
    fun bindActionBar(sport: Int) {
        // Clearing before building means a repeated call starts from an empty bar instead of
        // adding to the previous items.
        actionBarPresenter.clearListeners()
        actionBarPresenter.clearItems()
        // No player or navigation list is passed here, so ids 14, 11 and 15 reach dispatchAction
        // with nulls and do nothing; only ids 5 and 2 act.
        setupActionBar(
            actionBar = actionBarPresenter,
            configure = { builder ->
                builder.addLeftButton()
                configureBackButton(builder, sport)
            },
            onClick = { id, _ -> actions.dispatchAction(id) },
            onLongClick = { id, _ -> actions.dispatchLongClick(id) }
        )
    }

    /**
     * Adds the item with the sport icon and title (id 2) to the [builder].
     */
    private fun configureBackButton(builder: ActionBarBuilder, sport: Int) {
        // Clickability is read from the constructor lambda at build time, so in split screen the
        // sport item is shown but ignores taps; its id 2 maps to openSportPage in
        // ActionBarActions.
        builder.addSubSectionWithIcon(
            2,
            ActionBarItem.SubSectionWithIcon(
                position = ActionBarItemPosition.LEFT,
                visible = true,
                clickable = !isActivityInSplitScreen(),
                text = getTitle(sport),
                iconLayerRes = resolveIconRes(sport),
                id = 2
            )
        )
    }

    private fun getPlayerData(sport: Int): SportConfig = ConfigRegistry.createFor(SportSettings.forSport(sport))

    private fun getIconModel(sport: Int): ConfigResult =
        SettingsRepository.instance().getConfig(SettingsHolderPool.getHolder(sport))

    private fun resolveIconRes(sport: Int): Int {
        val sizeProvider = getIconModel(sport).sizeProvider
        // A missing size provider falls back to 0, which is still passed through the mapper.
        return iconResourceResolver.mapValue(sizeProvider?.size() ?: 0)
    }

    private fun getTitle(sport: Int): String = getString(getPlayerData(sport).names.titleRes)

    /**
     * Reconfigures the ActionBar for the player, adding the notification items when enabled.
     */
    fun showPlayerActions(
        sport: Int,
        notificationPlayer: NotificationPlayer,
        isActivityInSplitScreen: Boolean,
        navigationActions: List<NavigationBarActionComponentModel>,
    ) {
        actionBarPresenter.clearListeners()
        actionBarPresenter.clearItems()

        val isNotificationEnabled = getPlayerData(sport).notifications.isEnabled

        // The parameter shadows the constructor lambda of the same name; this visibility uses the
        // passed value, while configureBackButton still calls the lambda.
        val isNotificationVisible = isNotificationEnabled && !isActivityInSplitScreen

        // Each block runs with the CoroutineScope as receiver, so the second one hands that scope
        // on as this; when notifications are hidden the list is empty and no update is launched.
        val onFavoriteNotification: List<suspend CoroutineScope.() -> Unit> = if (isNotificationVisible) {
            listOf(
                {
                    actionBarMyPlayerUpdate.updateActionBarIcon(
                        participantId = notificationPlayer.playerId,
                        actionBar = actionBarPresenter,
                    )
                },
                {
                    actionBarMyPlayerUpdate.updateActionBarIconWithScope(
                        participantId = notificationPlayer.playerId,
                        actionBar = actionBarPresenter,
                        scope = this
                    )
                }
            )
        } else {
            emptyList()
        }

        setupActionBar(
            actionBar = actionBarPresenter,
            configure = { builder ->
                configurePlayerActions(builder, sport, isNotificationVisible)
            },
            onClick = { itemId, _ ->
                actions.dispatchAction(
                    id = itemId,
                    notificationPlayer = notificationPlayer,
                    navigationActions = navigationActions
                )
            },
            onLongClick = { itemId, _ ->
                actions.dispatchLongClick(
                    id = itemId,
                    notificationPlayer = notificationPlayer
                )
            },
            onResumeBlocks = onFavoriteNotification
        )
    }

    private fun configurePlayerActions(
        builder: ActionBarBuilder,
        sport: Int,
        isNotificationVisible: Boolean
    ) {
        // The left button and sport item come first, then the trailing button, and the right
        // buttons are added only when notifications are visible.
        builder.addLeftButton()
        configureBackButton(builder, sport)

        builder.addTrailingButton()
        if (isNotificationVisible) {
            builder.addRightButtons()
        }
    }

    private fun setupActionBar(
        actionBar: ActionBarPresenter,
        configure: (builder: ActionBarBuilder) -> Unit,
        onClick: (Int, actionbar.ActionBarItem) -> Unit,
        onLongClick: (Int, actionbar.ActionBarItem) -> Unit,
        onResumeBlocks: List<suspend CoroutineScope.() -> Unit>? = null,
    ) {
        val builder = ActionBarBuilder()
        configure(builder)

        actionBar.applyBuilder(builder)
        // Listeners are cleared again after applying the builder so only the two added next
        // remain, even though both callers already cleared them.
        actionBar.clearListeners()
        actionBar.addClickListener(onClick)
        actionBar.addLongClickListener(onLongClick)
        // A null list, the default, launches nothing; otherwise each block is handed to
        // launchOnResume in list order.
        onResumeBlocks?.forEach {
            actionBar.launchOnResume(it)
        }
    }
}
