/*
 * Turns a `BottomNavigationModel` and the view model `State` into one bar item per tab, in the
 * order of `model.mainTabs`. Each item carries the tab's icon, a translated title, a selected
 * flag, whether it opens the sports menu, and an optional badge. The titles depend on an
 * experiment flag for the matches tab and on per-sport configuration for the tables tab.
 */
package app.bottomnav

import app.bottomnav.BottomNavigationViewModel.State
import app.feature.ResourceIds2
import app.config.AppConfig
import app.maintabs.MainTab
import app.bottomnav.item.BottomNavigationBarItemComponentModel
import app.badge.BottomNavigationBarBadgeComponentModel as BadgeModel
import app.sport.SportConfigResolver
import translation.StringResolver as Translate
import viewstate.ViewStateFactory

class BottomNavigationViewStateFactory(
    private val translate: Translate,
    private val sportConfigResolver: SportConfigResolver,
    private val config: AppConfig
) : ViewStateFactory<BottomNavigationModel, State, BottomNavigationViewState> {

    /**
     * Satisfies the `ViewStateFactory` contract by delegating to `createViewState`, so both entry
     * points produce identical output.
     */
    override fun data(
        model: BottomNavigationModel,
        state: State
    ): BottomNavigationViewState {
        return createViewState(model, state)
    }

    fun createViewState(
        model: BottomNavigationModel,
        state: State
    ): BottomNavigationViewState {
        // An item is marked selected only when its tab equals `state.selectedMainTab`. If that tab
        // is not in the list, nothing is highlighted.
        return BottomNavigationViewState(
            model.mainTabs.map { mainTab ->
                BottomNavigationBarItemComponentModel(
                    mainTab,
                    mainTab.icon(),
                    titleFor(mainTab, state.sportId),
                    mainTab == state.selectedMainTab,
                    mainTab.opensSportsMenu(),
                    badgeFor(mainTab, model)
                )
            }
        )
    }

    /**
     * Only the MYFS tab can get a badge, and only for a positive count. For example, a count of 3
     * gives a badge with text "3", while 0 gives none.
     */
    private fun badgeFor(mainTab: MainTab, model: BottomNavigationModel): BadgeModel? {
        return when (mainTab) {
            MainTab.MYFS ->
                if (model.myFsCounter > 0) BadgeModel(model.myFsCounter.toString(), true) else null
            else -> null
        }
    }

    fun titleFor(mainTab: MainTab, sportId: Int): String = when (mainTab) {
        MainTab.MATCHES -> {
            // The experiment value is read on every call, so a changed flag takes effect on the
            // next view state build.
            val flag = config.experiments.matchesTabTitle.get()
            // The values "baseline" and "A", or an empty value, keep the default matches title.
            // Any other value, such as "B", selects the variant title.
            if (flag == "baseline" || flag == "A" || flag.isEmpty()) {
                translate.getTranslation(ResourceIds2.tabMatches)
            } else {
                translate.getTranslation(ResourceIds2.tabMatchesVariant)
            }
        }
        MainTab.LIVE_MATCHES -> translate.getTranslation(ResourceIds2.tabLive)
        MainTab.MYFS -> translate.getTranslation(ResourceIds2.tabFavorites)
        MainTab.NEWS -> translate.getTranslation(ResourceIds2.tabNews)
        // The standings title comes from the configuration for the state's current sport id, so it
        // changes when the selected sport changes.
        MainTab.TABLES ->
            translate.getTranslation(sportConfigResolver.resolveSportConfig(sportId).names.bottomBarStandingsName)
    }
}
