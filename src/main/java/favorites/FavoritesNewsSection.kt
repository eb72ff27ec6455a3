package favorites

import At.NewsItemFiller
import Cf.MyTeamsRepository
import Ch.TeamsSpanCalculator
import Jd.Layouts
import Jd.SearchIntents
import Qt.DateFormatterProvider
import Rt.TimeFormatterProvider
import Ym.ViewFiller
import Ym.ViewTypeAdapter
import Zk.StringResolver
import Zm.ItemSpacing
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import app.adapter2.NewsItemViewHolderFactory
import ui.list.diff.IdDiffCallback
import ui.list.diff.ValueTypeDiffCallback
import app.analytics2.AnalyticsLogger
import app.ui.binders.MyNewsBinder
import app.ui.binders.NewsItemBinder
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewHolder
import news.rows.NewsItemActions
import news.rows.NewsListType
import app.ui.binding.MyFsEmptyScreenBinding
import ui.delegates.EmptyScreenDelegate

/**
 * Builds the adapter for the favourites news list; the navigator and analytics logger are handed
 * to the news item actions.
 */
class FavoritesNewsSection(
        private val analytics: AnalyticsLogger,
        private val myTeams: MyTeamsRepository,
        private val translate: StringResolver,
        private val navigator: Navigator
) {

    /**
     * Empty companion object, giving the class a place for companion extensions.
     */
    companion object

    /**
     * Span count is computed once per instance from the screen density of the application context,
     * so a density change after construction is not picked up. The value feeds NewsItemFiller.
     */
    private val spanCount = TeamsSpanCalculator().calculate(
            App.getContext().resources.displayMetrics.densityDpi
    )

    /**
     * Type numbers here differ from the teams section: 1 spacing, 2 news item, 3 empty screen. The
     * empty screen's click opens the team search with the "SEARCH_FILTER_TEAM" filter, as in the
     * teams section, and news actions mark items as belonging to a followed team through the teams
     * repository.
     */
    fun buildList() = ViewTypeAdapter.Builder()
            .add(
                    1,
                    ItemSpacing(),
                    LayoutViewHolderFactory(Layouts.newsSpacing),
                    ViewFiller()
            )
            .add(
                    2,
                    MyNewsBinder(
                            NewsItemFiller(
                                    DateFormatterProvider.getInstance(),
                                    TimeFormatterProvider.getInstance(),
                                    spanCount
                            ),
                            NewsItemActions(
                                    NewsListType.MY_FS_NEWS,
                                    analytics,
                                    navigator,
                                    isMyTeam = { myTeams.isMyTeam(it) }
                            )
                    ),
                    NewsItemViewHolderFactory(
                            Layouts.newsItem,
                            NewsItemViewHolder::class.java
                    ),
                    ValueTypeDiffCallback()
            )
            .add(
                    3,
                    NewsItemBinder(
                            EmptyScreenDelegate(
                                    translate,
                                    analytics
                            ) { context ->
                                context.startActivity(
                                        SearchIntents.createMyTeamsSearchIntent("SEARCH_FILTER_TEAM")
                                )
                            }
                    ),
                    BindingViewHolderFactory(MyFsEmptyScreenBinding::inflate),
                    IdDiffCallback()
            )
            .build()
}
