/*
 * Builds the list adapter for a favourites news screen from three row kinds: a spacer, a news row
 * and an empty-screen row. The section keeps its dependencies and a span count worked out when it
 * is constructed, and buildList wires them into new binders each time it is called. News rows get
 * date and time formatters plus the span count for filling, and an action holder that reports
 * through analytics and navigator and checks team membership through the teams repository. The
 * empty-screen row starts a team search when tapped.
 */
package favorites

import app.news.NewsItemBinder as NewsItemFiller
import data.favourites.MyTeamsRepository
import imageloading.ImageSizeCategory as TeamsSpanCalculator
import app.feature.LayoutIds
import app.feature.ResourceIdsA
import app.feature.SearchIntents
import app.clock.DefaultClockFactory as DateFormatterProvider
import app.time2.TimeFormatterProvider
import adapter.DefaultDiffCallback as ViewFiller
import adapter.ViewTypeAdapter
import translation.StringResolver
import app.filler.ViewFiller as ItemSpacing
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import app.adapter2.ReflectiveViewHolderFactory as NewsItemViewHolderFactory
import ui.list.diff.IdDiffCallback
import ui.list.diff.ValueTypeDiffCallback
import app.analytics2.AnalyticsLogger
import app.ui.binders.NodeViewBinder as MyNewsBinder
import app.ui.binders.ViewHolderBinder as NewsItemBinder
import event.binding.ReusableHolder
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.view.event.detail.news.NewsItemViewHolder
import news.rows.NewsItemBinder as NewsItemActions
import news.rows.NewsListType
import app.ui.binding.ButtonRowBinding as MyFsEmptyScreenBinding
import ui.delegates.EmptyScreenDelegate

class FavoritesNewsSection(
        private val analytics: AnalyticsLogger,
        private val myTeams: MyTeamsRepository,
        private val translate: StringResolver,
        private val navigator: Navigator
) {

    companion object

    /**
     * Read once per instance from the density of the application context's display, so a density
     * change after construction is not picked up. The value goes only to the news row filler
     * below.
     */
    private val spanCount = TeamsSpanCalculator().sizeCategory(
            App.getContext().resources.displayMetrics.densityDpi
    )

    /**
     * Returns a fresh adapter with fresh binders on every call. The ids 1, 2 and 3 belong to this
     * adapter alone, and each pairs a row kind with its filler, view-holder factory and diff
     * callback. The team check is a lambda, so it queries the repository each time a row uses it,
     * not once when the list is built.
     */
    fun buildList() = ViewTypeAdapter.Builder()
            .addViewType(
                    1,
                    ItemSpacing(),
                    LayoutViewHolderFactory(ResourceIdsA.sectionSpace),
                    ViewFiller()
            )
            .addViewType(
                    2,
                    MyNewsBinder(
                            NewsItemFiller(
                                    DateFormatterProvider.instance,
                                    TimeFormatterProvider.instance,
                                    spanCount
                            ),
                            NewsItemActions(
                                    NewsListType.MY_FS_NEWS,
                                    analytics,
                                    navigator,
                                    myTeamsChecker = { myTeams.containsTeamId(it) }
                            ) as ReusableHolder<Any>
                    ),
                    NewsItemViewHolderFactory(
                            LayoutIds.newsItemRow,
                            NewsItemViewHolder::class.java
                    ),
                    ValueTypeDiffCallback()
            )
            .addViewType(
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
