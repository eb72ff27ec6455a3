package eu.ralravik.RalraVik_cz.mvp.league.abtesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics2.AnalyticsLogger
import app.lorlefen.HomepageVariantBottomSheetFragmentArgs
import app.lorlefen.HomepageVariantBottomSheetFragmentBase
import app.lorlefen.HomepageVariantBottomSheetScreen
import app.lorlefen.trackEventList
import app.navigation.NavigationRouter
import app.navigation6.NavigationPage
import app.settings.sort.Settings2
import settings.SortOption
import ui.theme.AppThemeProvider

/**
 * The homepage variant choice (all competitions or all matches), opened over the main screen's
 * lists. The choice is stored as the homepage page (Settings2.HOMEPAGE_PAGE_SELECTED, a SortOption
 * name) and the main screen's list is reset for the sport and day the sheet was opened with, which
 * the navigation router resets by that stored page.
 */
class HomepageVariantBottomSheetFragment : HomepageVariantBottomSheetFragmentBase() {
    lateinit var analytics: AnalyticsLogger
    lateinit var navigationDispatcher: NavigationRouter
    lateinit var settings: Settings2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = HomepageVariantBottomSheetFragmentArgs.fromBundle(requireArguments())
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The sheet reads the app theme (its spacings and colours), which a view hosting
                // Compose has to provide.
                AppThemeProvider {
                    HomepageVariantBottomSheetScreen(
                        selected = settings.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED).orEmpty(),
                        onDismiss = ::dismiss,
                        onCompetitionsClick = { select(args, SortOption.ALL_COMPETITIONS) },
                        onMatchesClick = { select(args, SortOption.ALL_MATCHES) },
                    )
                }
            }
        }
    }

    /**
     * Choosing the page already stored only closes the sheet.
     */
    private fun select(args: HomepageVariantBottomSheetFragmentArgs, page: SortOption) {
        val changed = settings.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED) != page.name
        settings.putString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED, page.name)
        dismiss()
        if (changed) {
            trackEventList(analytics, args.sportId, page.name)
            navigationDispatcher.changeSport(NavigationPage.MainScreenLeagueList(args.sportId, args.dayOffset))
        }
    }
}
