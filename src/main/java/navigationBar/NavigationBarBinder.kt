/*
 * Fills the action bar through ActionBarPresenter with a builder, then sends taps to
 * NavigationBarActions. configure adds only the left parts; configureForData also adds a trailing
 * button and a favorite toggle for the top league, and passes the same data along with each tap.
 * Id 6 ties together the toggle item, the favorite branch in handleAction and the resume-time
 * update, so these must stay equal.
 */
package navigationBar

import actionbar.ActionBarBuilder
import actionbar.ActionBarItem
import actionbar.ActionBarItemPosition
import actionbar.ActionBarPresenter
import app.config.AppConfigHolder
import favorites.CountFlows
import favorites.FavoriteChecker
import icons.ChevronIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.selvanor.HeaderViewState
import league.SolnoBexStorage
import league.MyLeagueEntity as ParticipantRef
import app.lookup3.IntMapper
import sportconfig.ConfigResolver
import app.strings.StringResources

internal class NavigationBarBinder(
  private val actionBarPresenter: ActionBarPresenter,
  private val actions: NavigationBarActions,
  private val isActivityInSplitScreen: () -> Boolean,
  private val iconResourceResolver: IntMapper,
  private val solnoBexStorage: SolnoBexStorage,
  private val configResolver: ConfigResolver = ConfigResolver(),
) {

  fun configure(topTabs: Int) {
    actionBarPresenter.configure(
      buildBar = {
        addLeftButton()
        addLeftItem(this, topTabs)
      },
      clickListener = { id, _ -> actions.handleAction(id) }
    )
  }

  fun configureForData(topTabs: Int, navigationBarData: HeaderViewState.NavigationBarData) {
    actionBarPresenter.configure(
      buildBar = {
        addLeftButton()
        addLeftItem(this, topTabs)
        addTrailingButton()
        addLeagueItem(this, topTabs, navigationBarData.topLeagueKey)
      },
      clickListener = { id, _ -> actions.handleAction(id, navigationBarData) },
      resumeBlock = {
        launch {
          // On each resume this collects the favorite state for the league and copies it into the
          // toggle's selected flag, so the icon follows every later emission of the flow.
          CountFlows.countFlow(
            solnoBexStorage, ParticipantRef(navigationBarData.topLeagueKey, topTabs)
          ).collect { isSelected ->
            actionBarPresenter.updateItemContent(6) { item: ActionBarItem.ToggleButton ->
              item.copy(selected = isSelected)
            }
          }
        }
      }
    )
  }

  private fun ActionBarPresenter.configure(
    buildBar: ActionBarBuilder.() -> Unit,
    clickListener: (Int, ActionBarItem) -> Unit,
    resumeBlock: (CoroutineScope.() -> Unit)? = null
  ) {
    // The builder is filled and handed over before invalidate, and the click listener is set
    // afterwards; the resume block is only registered when one is given.
    val actionBarBuilder = ActionBarBuilder()
    buildBar(actionBarBuilder)
    setBuilder(actionBarBuilder)
    invalidate()
    setOnItemClickListener(clickListener)
    if (resumeBlock != null) {
      launchOnResume { resumeBlock(this) }
    }
  }

  private fun addLeagueItem(
    actionBarBuilder: ActionBarBuilder,
    topTabs: Int,
    leagueKey: String
  ) {
    actionBarBuilder.addItem(
      6,
      ActionBarItem.ToggleButton(
        position = ActionBarItemPosition.RIGHT,
        visible = true,
        selected = FavoriteChecker.isFavorite(solnoBexStorage, ParticipantRef(leagueKey, topTabs)),
        icon = ChevronIcon.resolve(
          AppConfigHolder.config.chevronDefault()
        ),
        id = 6,
        selectedIcon = ChevronIcon.resolve(
          AppConfigHolder.config.chevronSelected()
        )
      )
    )
  }

  private fun addLeftItem(
    actionBarBuilder: ActionBarBuilder,
    topTabs: Int
  ) {
    // Id 2 routes to openSportPage; in split screen the item is still shown but is not clickable.
    actionBarBuilder.addSubSectionWithIcon(
      2,
      ActionBarItem.SubSectionWithIcon(
        position = ActionBarItemPosition.LEFT,
        visible = true,
        clickable = !isActivityInSplitScreen(),
        title = getItemTitle(topTabs),
        icon = getIconResId(topTabs),
        id = 2
      )
    )
  }

  private fun getItemTitle(topTabs: Int): String {
    val config = configResolver.getTitleConfig(topTabs)
    return StringResources.getString(config.titleInfo.resId)
  }

  private fun getIconResId(topTabs: Int): Int {
    val config = configResolver.getSizeConfig(topTabs)
    // A null size provider falls back to 0 before mapping to a resource id.
    return iconResourceResolver.mapValue(config.sizeProvider()?.size() ?: 0)
  }
}
