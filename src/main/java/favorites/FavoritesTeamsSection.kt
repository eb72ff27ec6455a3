package favorites

import Jd.Layouts
import Jd.SearchIntents
import Ym.ViewFiller
import Ym.ViewTypeAdapter
import Zk.StringResolver
import Zm.ItemSpacing
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import ui.list.diff.AlwaysChangedDiffCallback
import ui.list.diff.IdDiffCallback
import adapter.Selectable
import app.analytics2.AnalyticsLogger
import app.ui.binders.NewsItemBinder
import app.ui.binding.MyFsEmptyScreenBinding
import app.ui.binding.MyFsTeamsItemLayoutBinding
import app.ui.binding.SportHeaderMyfsBinding
import ui.delegates.EmptyScreenDelegate
import ui.delegates.SectionHeaderDelegate
import ui.delegates.TeamItemDelegate

/**
 * Builds the adapter for the favourite teams list, using the string resolver for headers and the
 * empty screen and the analytics logger for the empty screen.
 */
class FavoritesTeamsSection(
        private val translate: StringResolver,
        private val analytics: AnalyticsLogger
) {

    /**
     * Empty companion object, giving the class a place for companion extensions.
     */
    companion object

    /**
     * Each registration maps a view type number to a binder, a view holder factory and a diff or
     * selection helper. Type numbers here are 1 spacing, 3 team item, 2 section header, 4 empty
     * screen; items must use these same numbers to pick the matching row.
     */
    fun buildList() = ViewTypeAdapter.Builder()
            .add(
                    1,
                    ItemSpacing(),
                    LayoutViewHolderFactory(Layouts.teamsSpacing),
                    ViewFiller()
            )
            .add(
                    3,
                    NewsItemBinder(
                            TeamItemDelegate()
                    ),
                    BindingViewHolderFactory(MyFsTeamsItemLayoutBinding::inflate),
                    Selectable()
            )
            .add(
                    2,
                    NewsItemBinder(
                            SectionHeaderDelegate(
                                    translate,
                                    false
                            )
                    ),
                    BindingViewHolderFactory(SportHeaderMyfsBinding::inflate),
                    AlwaysChangedDiffCallback()
            )
            .add(
                    4,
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
