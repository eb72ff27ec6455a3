/*
 * Builds the list adapter for a favourites teams screen with four row kinds: spacer, team row,
 * section header and empty screen. The builder receives them in the order 1, 3, 2, 4, so the
 * registered ids, not the call order, tell the kinds apart. The translator is shared by the header
 * and the empty screen. Analytics goes only to the empty screen, whose tap starts a team search
 * from the context passed to it.
 */
package favorites

import app.feature.ResourceIdsA
import app.feature.SearchIntents
import adapter.DefaultDiffCallback as ViewFiller
import adapter.ViewTypeAdapter
import translation.StringResolver
import app.filler.ViewFiller as ItemSpacing
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import ui.list.diff.AlwaysChangedDiffCallback
import diff.SectionDiffCallback
import ui.list.diff.IdDiffCallback
import app.analytics2.AnalyticsLogger
import app.ui.binders.ViewHolderBinder as NewsItemBinder
import app.ui.binding.ButtonRowBinding as MyFsEmptyScreenBinding
import app.ui.binding.MyTeamsRowBinding as MyFsTeamsItemLayoutBinding
import app.ui.binding.ImageLabelBinding as SportHeaderMyfsBinding
import ui.delegates.EmptyScreenDelegate
import ui.delegates.SectionHeaderDelegate
import ui.delegates.CountryFlagDelegate as TeamItemDelegate

class FavoritesTeamsSection(
        private val translate: StringResolver,
        private val analytics: AnalyticsLogger
) {

    companion object

    /**
     * Each call builds new delegates and a new adapter. These ids do not match
     * FavoritesNewsSection: here 2 is a header and 3 a team row, so an id means different things
     * in the two adapters. Team rows use AlwaysChangedDiffCallback, unlike the id-based callback
     * of the empty screen.
     */
    fun buildList() = ViewTypeAdapter.Builder()
            .addViewType(
                    1,
                    ItemSpacing(),
                    LayoutViewHolderFactory(ResourceIdsA.sectionSpace),
                    ViewFiller()
            )
            .addViewType(
                    3,
                    NewsItemBinder(
                            TeamItemDelegate()
                    ),
                    BindingViewHolderFactory(MyFsTeamsItemLayoutBinding::inflate),
                    AlwaysChangedDiffCallback()
            )
            .addViewType(
                    2,
                    NewsItemBinder(
                            SectionHeaderDelegate(
                                    translate,
                                    false
                            )
                    ),
                    BindingViewHolderFactory(SportHeaderMyfsBinding::inflate),
                    SectionDiffCallback()
            )
            .addViewType(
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
